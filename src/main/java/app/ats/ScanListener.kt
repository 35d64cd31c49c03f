package app.ats

import app.scan2.ScanStopReason

/**
 * The task a step reports to: the scan stopped, the whole run finished, and the step that follows.
 */
interface ScanListener {
    fun onScanStopped(scanStopEvent: ScanStopReason)
    fun onScanFinished()
    fun setState(stepper: Stepper)
}
