/*
 * Receives the result of one batch asset fetch and relays it to the scanner's listener.
 */
package app.ats.scan.foreground

import app.ats.scan.model.ScanAsset
import app.exceptions.TokenException
import app.scan.exception.ScanErrorType
import app.scan.exception.ScanException

class ScanAssetCallback(private val scanner: ForegroundAssetScanner) : io.reactivex.observers.DisposableSingleObserver<List<ScanAsset>>() {
    override fun onSuccess(scanAssetList: List<ScanAsset>) {
        with(scanner) {
            val message = "Asset detail fetched : $scanAssetList"
            scanEventListener.onAssetsLoaded(scanAssetList)
        }
    }

    override fun onError(e: Throwable) {
        with(scanner) {
            // A TokenException maps to AUTH_ERROR and any other failure to ASSET_API_ERROR. After
            // reporting, the whole scanner stops, which also discards all pending ids.
            scanEventListener.onScanException(
                ScanException(if (e is TokenException) ScanErrorType.AUTH_ERROR else ScanErrorType.ASSET_API_ERROR)
            )
            scanner.stop()
        }
    }
}
