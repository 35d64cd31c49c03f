/*
 * Handles one Assets result by hiding the progress bar and restoring selection: any record counts
 * as a gateway found, and an error restores selection with false.
 */
package app.inventory.check.listener

import app.asset.datamodel2.Assets
import com.am.feature.inventory.presentation.view.InventoryLandingActivity
import io.reactivex.observers.DisposableSingleObserver

class GatewayAvailabilityObserver(private val activity: InventoryLandingActivity) : DisposableSingleObserver<Assets>() {
    override fun onSuccess(assets: Assets) {
        activity.dismissProgressBar()
        val gatewayFound = assets.totalRecords > 0
        activity.restoreSelection(gatewayFound)
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.restoreSelection(false)
    }
}
