package allocation.status

/**
 * Status codes of an allocation in the allocation list, as the back end sends them (read with
 * valueOf): the stock's status (AVAILABLE … LSTORSTOL) or the status of an allocation request.
 */
enum class AllocationStatusType {
    AVAILABLE,
    RESERVED,
    INREP,
    CONSUMED,
    DISPOSED,
    LSTORSTOL,
    COMPLETED,
    IN_PROCESS,
    ALLOCATION_VIA_PREPARATION,
    ALLOCATION_VIA_COLLECTIVE_PROCESS,
    ALLOCATION_VIA_COLLECTIVE_IMPORT,
    AWAITING_ALLOCATION_FOR_PO,
    AWAITING_ALLOCATION_FOR_INTERNAL_WO,
    AWAITING_ALLOCATION_FOR_PO_WO
}
