package app.resource

/**
 * The physical value as a BigDecimal, under the name the BLE device results use.
 */
typealias BigDecimalAltValue = BigDecimalValue
