/*
 * Starts a BLE scan as soon as it is built and stops it when advanced. Found devices pass through
 * an internal listener that logs them and forwards them to the optional caller listener. On
 * failure it also tells the scan listener that the scan stopped. The scan is wrapped in a ScanTask
 * whose DeviceCounter is limited to the configuration's maxDevices.
 */
package app.ats

import app.scan2.ScanStopReason
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralFactory
import app.log.LogLevel
import app.log.log2
import app.scan.task.DeviceCounter
import app.scan.task.ScanStartHandler
import app.scan.task.ScanTask
import app.utils.describeTag

class ForegroundScanState<ScanTaskT : ScanStartHandler<Factory, Device>,
        Factory : PeripheralFactory<Device, *, *>,
        Device : PeripheralBase>(
    private val stateContext: ScanListener,
    scanTask: ScanTaskT,
    private val listener: TrackingListener<Device>?,
    atsConfiguration: AtsConfiguration,
) : Stepper {

    val internalListener = (object : TrackingListener<Device> {

        override fun onData(device: Device) {
            "found tag: ${device::class.java.simpleName}, ${describeTag(device)}".log2(LogLevel.DEBUG,
                "AtsForegroundTask")
            listener?.onData(device)
        }

        override fun onFinished() {
            listener?.onFinished()
        }

        override fun onFailure(scanStopEvent: ScanStopReason) {
            listener?.onFailure(scanStopEvent)
            stateContext.onScanStopped(scanStopEvent)
        }

    })

    val runningScanTask: ScanTask<ScanTaskT, Factory, Device> = ScanTask(
        scanTask, internalListener,
        DeviceCounter(atsConfiguration.maxDevices)
    )

    init {
        runningScanTask.start()
    }

    override fun next() {
        // Sets the stop reason before cancelling the underlying scan, so it is already in place
        // when the cancel takes effect.
        runningScanTask.cancelEvent = ScanStopReason.USER_STOPPED
        runningScanTask.scanTask.cancel()
    }
}
