package app.identify.barcodescanner.view

/**
 * Modes of the barcode scanner screen. value is the code passed as the "key_scan_mode" extra and
 * read back by BarcodeScannerFragment (0 single, 1 multiple, 2 tag scan), the same as the ordinal.
 */
enum class ScanMode(val value: Int) {
    SINGLE(0),
    MULTIPLE(1),
    SINGLE_TAG_SCAN(2)
}
