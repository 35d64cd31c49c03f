/*
 * Feeds a Single<String> into the confirm-delivery screen: the subscription joins the activity's
 * compositeDisposable, and on success the string becomes pendingMessage before the list is set up.
 */
package app.base.di.module

import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity
import app.extensions.isAppInternalException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class LoadDataObserver constructor(private val activity: ConfirmDeliveryActivity) :
    SingleObserver<String> {
    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(s: String) {
        activity.pendingMessage = s
        ConfirmDeliveryActivity.setupListView(activity)
    }

    override fun onError(e: Throwable) {
        if (e.isAppInternalException()) {
            activity.handleError(e)
        } else {
            // Other failures still build the list and leave pendingMessage unchanged.
            ConfirmDeliveryActivity.setupListView(activity)
        }
    }
}
