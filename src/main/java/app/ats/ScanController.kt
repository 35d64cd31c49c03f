package app.ats

import app.scan2.ScanStopReason
import app.scan.task.DeviceCounter
import app.scan.task.ScanStartHandler
import app.scan.task.ScanTask
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralFactory
import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.Payload
import app.geolocation.GeoLocationManager

/**
 * Starts scanning on creation and passes the results to the IOT channel.
 */
class ScanController<ScanTaskT : ScanStartHandler<Factory, Device>, Factory : PeripheralFactory<Device, *, *>, Device : PeripheralBase, K : Payload<*>>(
    stateContext: ScanListener,
    scanTask: ScanTaskT,
    val locationTask: GeoLocationManager,
    val iotChannel: AbstractPayloadSender<K>,
    /** External listener of the scan events. */
    val deviceListener: TrackingListener<Device>? = null,
    val payloadSettings: IotErrorListener?,
    var atsConfiguration: AtsConfiguration,
    payloadPreprocessor: BatchPreprocessor<Device, K> = PayloadBatcher(iotChannel, atsConfiguration),
    executorsPool: ScanExecutors = AppServices.executorsPool
) : Stepper {

    val stateContext = stateContext
    val executorsPool = executorsPool
    val payloadPreprocessor = payloadPreprocessor

    /**
     * Forwards scan events to [deviceListener] and collects the found devices in [payloadPreprocessor].
     */
    val deviceListener2: TrackingListener<Device> = DeviceScanListener(this)

    /**
     * Initializers run in declaration order. This must follow deviceListener2 and precede init, or
     * a null listener or scanner would be used.
     */
    val scanner: ScanTask<ScanTaskT, Factory, Device> = ScanTask(scanTask, deviceListener2,
        DeviceCounter(atsConfiguration.maxDevices))

    init {
        // Abort scanning when location is unavailable, otherwise collect locations and start scanning.
        if (!locationTask.locationProvider.isAvailable(locationTask.applicationContext)) {
            // Scanning never starts in this case; the listener receives LOCATION_DISABLED on the
            // main thread.
            executorsPool.mainThreadExecutor.execute(LocationDisabledNotifier(this))
        } else {
            val locationListener = LocationListener(this)
            locationTask.removeCallback(locationListener)

            locationTask.addCallback(locationListener)
            // Location updates start before the scan, so fixes can arrive while devices are being
            // collected.
            locationTask.execute()
            scanner.start()
        }
    }

    /**
     * Stops scanning.
     */
    override fun next() {
        // Set before cancel() so the reason is in place when the task stops.
        scanner.cancelEvent = ScanStopReason.USER_STOPPED
        scanner.scanTask.cancel()
    }
}
