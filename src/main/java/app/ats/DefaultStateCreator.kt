package app.ats

import android.content.Context
import app.ble.peripheral.PeripheralManager
import app.ble.scan.BleScanSettings
import app.channel.CompactPayloadChannel
import app.device.tag.BleDevice
import app.device.tag.ParserFactory
import app.device.tag.TagConfiguration
import app.geolocation.GeoLocationManager
import app.geolocation.GeoLocationOptions
import app.geolocation.GeoLocationProvider
import app.scan.task.ScanStartHandler
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import iot.payload.cache.SendListener

/**
 * Builds the scanning step as [ScanController]: a scan of nearby tags, the location fixes of the
 * configuration's location options and the compact IoT channel the found tags are sent through.
 */
class DefaultStateCreator(
    private val channelProvider: ChannelProvider = DefaultChannelProvider(),
) : StateCreator {

    override fun createScanState(
        owner: BaseConfigurationService,
        listener: TrackingListener<*>?,
        errorListener: IotErrorListener?,
        sendListener: SendListener,
    ): Stepper {
        val services = AppServices.delegate
        val context = services.applicationContext()
        val configuration = owner.configuration
        val channel = channelProvider.createChannel<CompactPayloadChannel, CompactPayload>(
            CompactPayloadChannel::class.java, context, services.tokenProvider(), sendListener)
        val locationTask = GeoLocationManager(
            context,
            (configuration.scanFilter ?: GeoLocationOptions()).buildRequest(),
            GeoLocationProvider(context, services.bluetoothManagerProvider()),
        )
        @Suppress("UNCHECKED_CAST")
        return ScanController(owner, createScanTask(context, configuration.scanner), locationTask, channel,
            listener as TrackingListener<BleDevice>?, errorListener, configuration)
    }

    companion object {
        /** The scan of nearby tags, for as long as the configuration's scanner settings say (none: until stopped). */
        fun createScanTask(context: Context, settings: BleScanSettings? = null): ScanStartHandler<ParserFactory, BleDevice> =
            ScanStartHandler(PeripheralManager(ParserFactory(context), TagConfiguration().Builder().setDuration((settings?.duration ?: -1).toLong()).build()))
    }
}
