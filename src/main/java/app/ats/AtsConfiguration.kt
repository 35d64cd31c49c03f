package app.ats

import app.ble.scan.ScanSettings2
import app.component.Component
import app.geolocation.GeoLocationOptions
import iot.payload.cache.ChannelSettings

/**
 * Settings read by the scanning states; maxDevices caps the device count in ForegroundScanState.
 */
interface AtsConfiguration : Component {

    val scanner: ScanSettings2?
    val maxDevices: Int
    val scanFilter: GeoLocationOptions?
    val rssiThreshold: Float
    val ioTConfig: ChannelSettings
    val retryCount: Int
    val distanceLimit: Float
}
