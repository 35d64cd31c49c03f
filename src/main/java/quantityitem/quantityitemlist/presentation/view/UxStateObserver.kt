package quantityitem.quantityitemlist.presentation.view

import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity
import com.am.shared.datastatus.presentation.uxstate.FilteredMobileAssetLoadSuccess
import com.am.shared.datastatus.presentation.uxstate.MobileAssetLoadSuccess
import com.am.shared.datastatus.presentation.uxstate.UxState
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Provide a way to handle UxState changes of in app toggle.
 * It notified through RX, a type of observer pattern.
 */
class UxStateObserver(private val activity: QuantityAssetListActivity) : SingleObserver<UxState> {

    override fun onSubscribe(d: Disposable) {
        // Added to the activity's composite so the subscription is disposed along with it.
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(t: UxState) {
        // The success states are the ones where the add feature is included.
        activity.updateOnUiThread(t == MobileAssetLoadSuccess || t == FilteredMobileAssetLoadSuccess)
    }

    override fun onError(e: Throwable) {
        // A failed toggle lookup is treated the same as the toggle not being included.
        activity.updateOnUiThread(false)
    }
}
