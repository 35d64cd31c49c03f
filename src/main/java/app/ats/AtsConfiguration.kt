package app.ats

import app.ble.scan.BleScanSettings
import app.component.Component
import app.geolocation.GeoLocationOptions
import iot.payload.cache.ChannelSettings

/**
 * Settings read by the scanning states; maxDevices caps the device count in ForegroundScanState.
 */
interface AtsConfiguration : Component {

    val scanner: BleScanSettings?
    val maxDevices: Int
    val scanFilter: GeoLocationOptions?
    /** Smallest ratio of old to new accuracy for a fix within the vicinity to replace the old one. */
    val minAccuracyRatio: Float
    val ioTConfig: ChannelSettings
    val retryCount: Int
    /** Radius in metres within which a new fix counts as the same place. */
    val vicinityRadius: Float
    /** Largest shift in metres for a fix within the vicinity to replace the old one. */
    val maxLocationShift: Float
}
