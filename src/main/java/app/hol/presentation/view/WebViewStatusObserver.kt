/*
 * Turns web view status events into changes on the HOL screen. Each subscription is added to the
 * activity's composite disposable, so the activity can dispose of it along with its other
 * subscriptions. A failure of the status stream itself, like an unhandled status, ends in the
 * general error snackbar.
 */
package app.hol.presentation.view

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import app.hol.presentation.view.status.WebViewStatus
import com.am.feature.hol.presentation.view.HOLActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * A [Observer] implementation that handles the web view status.
 */
class WebViewStatusObserver(
    private val activity: HOLActivity
) : Observer<WebViewStatus> {
    /**
     * Completion of the stream needs no change to the screen.
     */
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onNext(status: WebViewStatus) {
        when (status) {
            WebViewStatus.REQUESTED -> {
                activity.showProgressBar()
            }

            // The web view becomes visible only once loading has completed, and the progress bar
            // is then dismissed.
            WebViewStatus.COMPLETED -> {
                val webView = activity.findViewById<WebView>(R.id.holWebView)
                webView.visibility = View.VISIBLE
                activity.dismissProgressBar()
            }

            // An ERROR status retries by reloading HOL data rather than showing the snackbar.
            WebViewStatus.ERROR ->
                activity.loadHolData()

            else ->
                activity.snackBarView.showIfNotEmpty(
                    parentLayout = activity.findViewById<ConstraintLayout>(R.id.hol_activity),
                    message = activity.getString(R.string.error_general_msg))
        }
    }

    override fun onError(e: Throwable) {
        activity.snackBarView.showIfNotEmpty(
            parentLayout = activity.findViewById<ConstraintLayout>(R.id.hol_activity),
            message = activity.getString(R.string.error_general_msg))
    }
}
