package app.core.alert.data.model.type

/**
 * The alert types by the code the back end gives in "alertType.code"; the deserializers pick the
 * response class of an alert or alert detail by it.
 */
enum class AlertType {
    TRANSFER_ALERT,
    SERVICE_ALERT,
    WORKER_ALERT,
    OWNERSHIP_FLEET_ALERT,
    OWNERSHIP_RENTAL_ALERT,
    OWNERSHIP_LOANED_ALERT,
    OWNERSHIP_WARRANTY_ALERT,
    REPLACEMENT_LANDALIA_ASSET_ALERT,
    GATEWAY_OFFLINE_ALERT,
    UNEXPECTED_ASSET_REMOVAL_ALERT,
    QUANTITY_ITEM_STOCK_ALERT
}
