package app.hol.presentation.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.am.feature.hol.presentation.view.HOLActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A [SingleObserver] implementation that loads the HOL url once it is
 * successfully retrieved, and shows a general error message when something
 * goes wrong in the process.
 */
class HolUrlObserver(
    private val activity: HOLActivity
) : SingleObserver<String> {
    override fun onSubscribe(d: Disposable) {
        // The subscription is tied to the activity's composite disposable.
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(url: String) {
        activity.loadHolUrl(url)
    }

    /**
     * Unlike CookiesUrlObserver there is no fallback here; the user only sees the general error
     * message.
     */
    override fun onError(e: Throwable) {
        // something went wrong with fetching the service URL
        activity.snackBarView.showIfNotEmpty(
            parentLayout = activity.findViewById<ConstraintLayout>(R.id.hol_activity),
            message = activity.getString(R.string.error_general_msg))
    }
}
