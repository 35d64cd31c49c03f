package model.allocation

/**
 * Status codes of a quantity item's stock in an allocation, as the back end sends them (read with
 * valueOf). The order is kept: the confirm-delivery and allocation transfer rows pick a badge by
 * ordinal (1 available, 2 lost or stolen, 3 in repair, 4 consumed, 5 reserved, 7 disposed).
 */
enum class AllocationStatusType {
    NA,
    AVAILABLE,
    LSTORSTOL,
    INREP,
    CONSUMED,
    RESERVED,
    LOST,
    DISPOSED,
    IN_REPAIR
}
