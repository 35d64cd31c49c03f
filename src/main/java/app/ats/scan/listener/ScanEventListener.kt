/*
 * Callbacks through which scanner progress, loaded asset batches and scan failures reach the
 * caller.
 */
package app.ats.scan.listener

import app.ats.scan.model.ScanAsset
import app.scan.exception.ScanException

interface ScanEventListener {
    fun onScanStarted()
    fun onAssetsLoaded(assets: List<ScanAsset>)
    fun onScanException(scanException: ScanException)
}
