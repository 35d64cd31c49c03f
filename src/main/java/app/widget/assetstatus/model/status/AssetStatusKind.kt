package app.widget.assetstatus.model.status

/**
 * Allocation status codes of quantity items. The badge helper branches on the ordinal: 0 is a
 * success badge, 1 and 3 critical, 4 a warning, 2, 5 and 6 informative.
 */
enum class AssetStatusKind {
    OPERATIONALLY_AVAILABLE,
    IN_SERVICE,
    IN_STOCK_AVAILABLE,
    NON_OPERATIONALLY_AVAILABLE,
    NON_OPERATIONALLY_UNAVAILABLE,
    SERVICE_ADDITIONAL_ITEM,
    NON_OPERATIONALLY_AVAILABLE_RESERVED
}
