package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import featuretoggles.model.FeatureToggle
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Provide a way to handle UxState changes of in app toggle.
 * It notified through RX, a type of observer pattern.
 */
class ActionbarUxStateObserver(val activity: QuantityAssetListActivity) : SingleObserver<FeatureToggle> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(t: FeatureToggle) {
        // The add button is installed only for INCLUDE. Other values leave the action bar
        // unchanged.
        if (t == FeatureToggle.INCLUDE) {
            activity.simpleActionBar.setActionButtons(R.string.all_quantity_assets, R.drawable.ic_add_enable, ActionbarSuccessClickListener(this))
        }
    }

    override fun onError(e: Throwable) {
        // Errors are passed to the activity instead of hiding the button.
        activity.handleError(e)
    }
}
