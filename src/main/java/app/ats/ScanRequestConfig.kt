package app.ats

import app.ble.scan.BleScanSettings
import app.channel.DefaultConfig
import app.geolocation.GeoLocationOptions
import iot.payload.cache.ChannelSettings

/**
 * The configuration of a foreground scan the user started, built from its request ([ScanConfig]).
 * The location and upload settings are those of the tracking configuration; [enabled] says whether
 * tracking (the upload of the found tags) is on.
 */
class ScanRequestConfig(request: ScanConfig, tracking: TrackingConfiguration) : ForegroundConfiguration {

    val enabled: Boolean = tracking.enabled

    override val scanner: BleScanSettings? = BleScanSettings.Builder().also { it.duration = request.dwellTime }.build()
    override val maxDevices: Int = request.maxDevices
    override val scanFilter: GeoLocationOptions? = tracking.scanFilter
    override val minAccuracyRatio: Float = tracking.minAccuracyRatio
    override val ioTConfig: ChannelSettings = tracking.ioTConfig
    override val retryCount: Int = tracking.retryCount
    // ForegroundScan puts the request's distance threshold in ScanConfig.retryCount.
    override val vicinityRadius: Float = request.retryCount.toFloat()
    override val maxLocationShift: Float = tracking.maxLocationShift

    class Factory {
        fun from(request: ScanConfig): ScanRequestConfig = ScanRequestConfig(request, TrackingConfiguration.getInstance())
    }

    companion object {
        @JvmField
        val FACTORY = Factory()
    }
}
