/*
 * Handles the result of sending an inventory report. The subscription joins the activity's
 * composite disposable. Success opens the home screen with a confirmation text and then finishes
 * the activity. Failure only hides the progress bar and leaves the screen open.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider
import io.reactivex.CompletableObserver

class SendReportCallback(val activity: SmartInventoryCheckActivity) : CompletableObserver {
    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
    }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onComplete() {
        NavigatorProvider.homeNavigator
            .openHomeWithUrl(activity, activity.getString(R.string.text_send_report_successfully), true)
        activity.finish()
    }
}
