package app.nfc.scan.result

/**
 * Represents a NFC scan result.
 */
data class NFCScanResult(val materialNo: String, val serialNo: String, val dataMap: Map<String, Any?>?,
                         val deviceType: DeviceType) {
    /**
     * An empty companion lets extension members be declared on NFCScanResult.Companion.
     */
    companion object
}
