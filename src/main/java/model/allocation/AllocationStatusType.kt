package model.allocation

/**
 * Status codes of quantity-item allocations, as the back end sends them (read with valueOf).
 * The item statuses come first and keep their order: list rows pick a badge's severity by
 * ordinal (1 available, 2 lost or stolen and 4 disposed critical, 3 in repair and 7 consumed
 * informative, 5 reserved warning). LOST and IN_REPAIR are the longer names that the add
 * allocation screen uses for LSTORSTOL and INREP. Then the statuses of an allocation request
 * and the allocation summary of a quantity item.
 */
enum class AllocationStatusType {
    NA,
    AVAILABLE,
    LSTORSTOL,
    INREP,
    DISPOSED,
    RESERVED,
    LOST,
    CONSUMED,
    IN_REPAIR,
    COMPLETED,
    IN_PROCESS,
    ALLOCATION_VIA_COLLECTIVE_IMPORT,
    ALLOCATION_VIA_COLLECTIVE_PROCESS,
    ALLOCATION_VIA_PREPARATION,
    AWAITING_ALLOCATION_FOR_INTERNAL_WO,
    AWAITING_ALLOCATION_FOR_PO,
    AWAITING_ALLOCATION_FOR_PO_WO,
    FULLY_ALLOCATED,
    FULLY_COMISSIONED,
    NOT_ALLOCATED,
    NOT_ALLOCATED_ZERO_STOCK,
    OVER_ALLOCATED,
    OVER_COMMISSIONED,
    PARTLY_ALLOCATED,
    PARTLY_COMMISSIONED,
    UNKNOWN
}
