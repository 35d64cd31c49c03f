package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Provide a way to handle UxState changes of in app toggle.
 * It notified through RX, a type of observer pattern.
 */
class UxStateObserver(private val activity: QuantityAssetListActivity) : SingleObserver<FeatureToggle> {

    override fun onSubscribe(d: Disposable) {
        // Added to the activity's composite so the subscription is disposed along with it.
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(t: FeatureToggle) {
        activity.updateOnUiThread(t == FeatureToggle.INCLUDE)
    }

    override fun onError(e: Throwable) {
        // A failed toggle lookup is treated the same as the toggle not being included.
        activity.updateOnUiThread(false)
    }
}
