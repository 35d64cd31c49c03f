/*
 * Contract for starting a foreground scan with an optional config and for stopping it.
 */
package app.scan.foreground

interface ForegroundScanControl {
    fun startScan(scanConfig: ScanConfig?)
    fun stop()
}
