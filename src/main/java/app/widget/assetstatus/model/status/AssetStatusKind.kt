package app.widget.assetstatus.model.status

/**
 * Allocation status codes of quantity items, as the transfer cart passes them (the codes of
 * model.allocation.AllocationStatusType but NA). The badge helper branches on the ordinal: 0 is a
 * success badge, 1 and 3 critical, 4 a warning, 2, 5 and 6 informative.
 */
enum class AssetStatusKind {
    AVAILABLE,
    CONSUMED,
    DISPOSED,
    INREP,
    LSTORSTOL,
    RESERVED,
    LOST
}
