package model.allocation

/**
 * Status codes of a quantity item's stock in an allocation, as the back end sends them (read with
 * valueOf). LOST and IN_REPAIR are the longer names that the add allocation screen uses for
 * LSTORSTOL and INREP.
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
