package common.allocation

/**
 * How far a quantity item's stock is allocated, by the code the back end sends (read with
 * valueOf). The order is kept: the allocation rows pick a badge's severity by ordinal (1 success,
 * 2 and 4 critical, 3 and 7 informative, 5 warning), as the item list does by name.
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
