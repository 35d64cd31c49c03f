/*
 * Receives the toggle that decides whether the detail screen may be edited, and renders the loaded
 * item details on success or error.
 */
package app.quantityitem.detail.observers

import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableSingleObserver
import quantityitem.datamodel.QuantityItemDetails

class LastPurchasePermissionObserver(val activity: ZalraVelActivity,
                                     private val quantityItemDetails: QuantityItemDetails):
    DisposableSingleObserver<Any>() {
    override fun onSuccess(result: Any) {
        val inAppUxState = result as FeatureToggle
        activity.dismissProgressBar()
        // Only INCLUDE enables editing; this observer never sets canEdit back to false.
        if (inAppUxState == FeatureToggle.INCLUDE) {
            activity.canEdit = true
        }
        activity.updateViews(quantityItemDetails)
    }

    /**
     * On error, canEdit keeps the false value set before subscribing; views are still drawn, then
     * the error is reported.
     */
    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.updateViews(quantityItemDetails)
        activity.handleError(e)
    }

}
