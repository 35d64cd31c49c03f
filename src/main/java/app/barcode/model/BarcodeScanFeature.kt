package app.barcode.model

/**
 * The feature a multi-barcode scan runs for, sent to the scanner as its value, which is also its
 * ordinal (the scanner reads it back with values()[value]).
 */
enum class BarcodeScanFeature(val value: Int) {
    CONFIIRM_DELIVERY(0)
}
