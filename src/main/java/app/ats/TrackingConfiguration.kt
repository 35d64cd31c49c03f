package app.ats

import app.ats.config.AtsCfgModel
import app.ble.scan.BleScanSettings
import app.channel.DefaultConfig
import app.geolocation.GeoLocationOptions
import app.geolocation.GeoLocationRequest
import app.utils.getRegistry
import iot.payload.cache.ChannelSettings

/**
 * Settings of the background tracking scan, built from the ATS configuration the back end publishes
 * (AtsCfgModel). One instance is registered in the registry, where ConfigurationRefreshTask replaces
 * it and ActiveTrackingService.stopBackgroundScan drops it.
 */
class TrackingConfiguration(val model: AtsCfgModel = AtsCfgModel()) : AtsConfiguration {

    /** Whether background tracking runs at all. */
    val enabled: Boolean get() = model.atsEnabled

    /** Minutes between two background scans, the interval the scheduler repeats the task with. */
    val interval: Int get() = model.scanIntervalMin

    override val scanner: BleScanSettings? = BleScanSettings.Builder().also { it.duration = model.scanDuration }.build()
    override val maxDevices: Int get() = model.maxTagsLimit
    /** Fixes keep coming for the whole scan (CONTINUOUS): devices are batched only while the location task runs, and the scan's end stops it. */
    override val scanFilter: GeoLocationOptions? = GeoLocationOptions().also { it.mode = GeoLocationRequest.RequestMode.CONTINUOUS }
    override val minAccuracyRatio: Float get() = model.alikeLocationAccuracyFactor
    override val ioTConfig: ChannelSettings = DefaultConfig().also { config ->
        model.iotUrl?.let { config.url = it }
        config.maxRetries = model.maxNetworkRetry
        config.timeoutMillis = model.networkConnectionTimeout
    }
    override val retryCount: Int get() = model.maxNetworkRetry
    override val vicinityRadius: Float get() = model.distanceThreshold.toFloat()
    override val maxLocationShift: Float get() = model.alikeLocationDeviation

    companion object {
        /**
         * The registered configuration; when none is registered, one with the defaults is
         * registered and returned.
         */
        @JvmStatic
        fun getInstance(): TrackingConfiguration {
            val registry = getRegistry()
            return registry.get(TrackingConfiguration::class.java) as? TrackingConfiguration
                ?: TrackingConfiguration().also { registry.put(it) }
        }
    }
}
