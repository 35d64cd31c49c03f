package sensor.tag.callback

/**
 * Whether tags can be scanned, as Bluetooth and location are switched on and off.
 */
enum class ScanState {
    BLE_OFF,
    BLE_ON,
    LOCATION_OFF,
    LOCATION_ON,
    READY_FOR_SCAN
}
