/*
 * Sets up the transfer button from the toggle result and the loaded item details.
 */
package app.quantityitem.detail.observers

import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.observers.DisposableSingleObserver
import quantityitem.datamodel.QuantityItemDetails

class TransferPermissionObserver(private val activity: ZalraVelActivity,
                                 private val quantityItemDetails: QuantityItemDetails): DisposableSingleObserver<Any>() {
    override fun onSuccess(result: Any) {
        val inAppUxState = result as FeatureToggle
        activity.dismissProgressBar()
        activity.initTransferButton(inAppUxState, quantityItemDetails)
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        // On error, the button is set up as disabled with no item details, then the error is
        // reported.
        activity.initTransferButton(FeatureToggle.DISABLE, null)
        activity.handleError(e)
    }

}
