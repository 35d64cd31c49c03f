/*
 * Contract for starting and stopping a background scan, implemented by BackgroundScan.
 */
package app.scan.background

interface BackgroundScanControl {
    fun start()
    fun stop()
}
