/*
 * Shows the quantity item list card on a success fragment when a feature toggle lookup resolves to
 * INCLUDE.
 */
package app.transfer.detail.listener

import android.view.View
import com.am.ui.design.cardview.OptionCardView
import com.landalia.mobile.ontrack3.R
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableSingleObserver

class QtyPermissionSubscriber constructor(private val fragment: TransferSuccessFragment) : DisposableSingleObserver<FeatureToggle>() {
    override fun onSuccess(response: FeatureToggle) {
        // Any other toggle value leaves the card's visibility unchanged, and requireView throws if
        // the fragment has no view at this point.
        if (response == FeatureToggle.INCLUDE) {
            (fragment.requireView().findViewById<View>(R.id.showQtyItemListView) as OptionCardView)
                    .visibility = View.VISIBLE
        }
    }

    /**
     * Errors are dropped, so a failed lookup also leaves the card as it is.
     */
    override fun onError(e: Throwable) {}

}
