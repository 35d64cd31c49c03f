package app.widget.assetstatus.model.status

/**
 * Allocation status codes of quantity items, as the transfer cart passes them (the codes of
 * model.allocation.AllocationStatusType but NA, in its order). The badge helper branches on the
 * ordinal: 0 is a success badge, 1 and 3 critical, 4 a warning, 2, 5 and 6 informative, as the
 * confirm-delivery rows give the same statuses.
 */
enum class AssetStatusKind {
    AVAILABLE,
    LSTORSTOL,
    INREP,
    CONSUMED,
    RESERVED,
    LOST,
    DISPOSED
}
