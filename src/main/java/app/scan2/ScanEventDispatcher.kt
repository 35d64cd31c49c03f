/*
 * Relays scanner events to every callback held by the given LandaliaScanner. Each event is
 * delivered inside a coroutine launched on that scanner's backgroundScope, so the reporting call
 * returns without waiting for listeners. Start failures are converted from ScanError to
 * CompoundStartFailReason before dispatch, and stop events choose an error or info level from the
 * reason's isError flag.
 */
package app.scan2

import app.log.LogLevel
import device.driver.Labeled
import kotlinx.coroutines.launch

class ScanEventDispatcher(
    private val scanner: LandaliaScanner
) : ScannerCallback<ScanError, ScanStopReason> {
    override fun onDevicesDiscovered(device: List<Labeled<*>>) {
        scanner.backgroundScope.launch {
            // Iterating a toList copy means callbacks added or removed while listeners run do not
            // affect this loop.
            for (cb in scanner.callbacks.toList()) {
                cb.onDevicesDiscovered(device)
            }
        }
    }

    override fun onScanStartFailed(
        scannerType: ScannerType,
        scanFailReason: ScanError
    ) {
        // the log level and message are prepared, but only the log tag is applied
        val level = LogLevel.ERROR
        val message = "$scannerType scan start failed: $scanFailReason"
        timber.log.Timber.tag("CompoundScan")
        // Converted before launching, so the coroutine captures the compound reason instead of the
        // raw ScanError.
        val reason: CompoundStartFailReason = CompoundStartFailReason.from(scanFailReason)
        scanner.backgroundScope.launch() {
            for (cb in scanner.callbacks.toList()) {
                cb.onScanStartFailed(scannerType, reason)
            }
        }
    }

    override fun onScanStarted(scannerType: ScannerType) {
        scanner.backgroundScope.launch() {
            for (cb in scanner.callbacks) {
                cb.onScanStarted(scannerType)
            }
        }
    }

    override fun onScanStopped(
        scannerType: ScannerType,
        reason: ScanStopReason
    ) {
        scanner.backgroundScope.launch {
            // the log level and message are prepared, but only the log tag is applied
            val level = if (reason.isError) LogLevel.ERROR else LogLevel.INFO
            val message = "message: $scannerType scan stopped, reason: ${reason.name}"
            timber.log.Timber.tag("CompoundScan")
            for (cb in scanner.callbacks.toList()) {
                cb.onScanStopped(scannerType, reason)
            }
        }
    }
}
