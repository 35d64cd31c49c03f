package app.alert.model

/**
 * Alert type codes as the alert screens compare them (the alert type's code read with valueOf):
 * the ownership kinds (rental, loan, fleet exchange, warranty, own, calibration) and the replacement,
 * gateway-offline, unexpected-removal and quantity-item-stock alerts.
 */
enum class AlertType2 {
    REPLACEMENT_LANDALIA_ASSET,
    GATEWAY_OFFLINE,
    UNEXPECTED_ASSET_REMOVAL,
    QTY_ITEM_STOCK,
    RENTAL,
    LOANED,
    FLEETS,
    WARRANTY,
    OWN,
    CAL
}
