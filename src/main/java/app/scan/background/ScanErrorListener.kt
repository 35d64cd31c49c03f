/*
 * Receives background scan failures from BackgroundScan as ScanException values.
 */
package app.scan.background

import app.scan.exception.ScanException

interface ScanErrorListener {
    fun onScanError(scanException: ScanException)
}
