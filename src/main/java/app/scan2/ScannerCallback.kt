/*
 * Receives the four scan events; the type parameters fix which start-failure and stop-reason types
 * an implementation accepts.
 */
package app.scan2

import app.scan.StopReason
import device.driver.Labeled

interface ScannerCallback<StartFailReasonT : StartFailReason, ScanStopReason : StopReason> {

    fun onDevicesDiscovered(devices: List<Labeled<*>>)

    fun onScanStartFailed(scannerType: ScannerType, reason: StartFailReasonT)

    fun onScanStarted(scannerType: ScannerType)

    fun onScanStopped(scannerType: ScannerType, reason: ScanStopReason)
}
