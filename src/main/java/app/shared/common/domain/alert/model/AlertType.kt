package app.shared.common.domain.alert.model

/**
 * The alert type codes (the "alertType" extra, the alert's alertType.code) in the order
 * AlertDetailActivity picks its detail fragment by ordinal: service, replacement, transfer, the four
 * ownership kinds, worker, gateway offline, unexpected asset removal, quantity item stock.
 */
enum class AlertType {
    SERVICE_ALERT,
    REPLACEMENT_LANDALIA_ASSET_ALERT,
    TRANSFER_ALERT,
    OWNERSHIP_FLEET_ALERT,
    OWNERSHIP_RENTAL_ALERT,
    OWNERSHIP_LOANED_ALERT,
    OWNERSHIP_WARRANTY_ALERT,
    WORKER_ALERT,
    GATEWAY_OFFLINE_ALERT,
    UNEXPECTED_ASSET_REMOVAL_ALERT,
    QUANTITY_ITEM_STOCK_ALERT
}
