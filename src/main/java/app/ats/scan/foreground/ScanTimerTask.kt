package app.ats.scan.foreground

import java.util.TimerTask

class ScanTimerTask(private val scanner: ForegroundAssetScanner) : TimerTask() {
    override fun run() {
        with(scanner) {
            val updatedScannerSet = scanTagMutableSet
            if (updatedScannerSet.isNotEmpty()) {
                // Fetch details for the next batch of collected tag ids, then drop them from the queue
                val updatedScannerList = updatedScannerSet.toList()
                // With 30 queued ids and a cap of 24, this tick requests 24 and leaves 6 for the
                // next one.
                val batchSize = minOf(maxBatchSize, updatedScannerSet.size)
                val scanBatch = updatedScannerList.subList(0, batchSize)
                assetProvider.fetchAssets(scanBatch).subscribe(ScanAssetCallback(scanner))
                // Only the requested ids are removed, so ids added during this run wait for a
                // later tick.
                updatedScannerSet.removeAll(scanBatch)
            }
        }
    }
}
