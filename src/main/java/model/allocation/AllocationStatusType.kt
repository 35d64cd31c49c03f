package model.allocation

/**
 * Status codes of a quantity item's stock in an allocation, as the back end sends them (read with
 * valueOf).
 */
enum class AllocationStatusType {
    NA,
    AVAILABLE,
    CONSUMED,
    DISPOSED,
    INREP,
    LSTORSTOL,
    RESERVED,
    LOST,
    IN_REPAIR
}
