package app.navigator.identify

/**
 * How the barcode scanner is opened. It travels to the scanner as its ordinal under
 * "key_scan_mode", which the scanner reads as 0 single scan, 1 multiple scan, 2 tag scan.
 */
enum class IdentifyRequest {
    SINGLE,
    MULTIPLE,
    SINGLE_TAG_SCAN
}
