/*
 * Maps scan stop reasons from the background scan to stored errors. Location off, Bluetooth off
 * and internal errors each record the matching ScanErrorReason; other reasons are only logged.
 * Found devices are ignored and completion is only logged.
 */
package app.ats

import app.scan2.ScanStopReason
import app.log.LogLevel
import app.log.log2
import device.driver.Labeled

class ScanEventListener(private val owner: BackgroundScanState) : TrackingListener<Labeled<*>> {

    override fun onData(device: Labeled<*>) {
        // NOP
    }

    override fun onFailure(scanStopEvent: ScanStopReason) {
        "onStop() with event $scanStopEvent".log2(LogLevel.INFO, "AtsBackgroundTask")
        // Other stop reasons, such as USER_STOPPED, leave the stored error unchanged.
        when (scanStopEvent) {
            ScanStopReason.LOCATION_DISABLED -> owner.scanErrorStore.updateError(
                ScanErrorReason.LOCATION_DISABLED)
            ScanStopReason.BLUETOOTH_DISABLED -> owner.scanErrorStore.updateError(
                ScanErrorReason.BLUETOOTH_DISABLED)
            ScanStopReason.INTERNAL_ERROR -> owner.scanErrorStore.updateError(
                ScanErrorReason.INTERNAL_ERROR)
            else -> {
                /* NOP */
            }
        }
    }

    override fun onFinished() {
        "Callback: finished".log2(LogLevel.INFO, "AtsBackgroundTask")
    }
}
