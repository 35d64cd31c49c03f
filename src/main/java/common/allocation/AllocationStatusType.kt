package common.allocation

/**
 * How far a quantity item's stock is allocated, by the code the back end sends (read with
 * valueOf).
 */
enum class AllocationStatusType {
    OVER_COMMISSIONED,
    FULLY_ALLOCATED,
    OVER_ALLOCATED,
    PARTLY_COMMISSIONED,
    NOT_ALLOCATED,
    PARTLY_ALLOCATED,
    NOT_ALLOCATED_ZERO_STOCK,
    FULLY_COMISSIONED,
    UNKNOWN
}
