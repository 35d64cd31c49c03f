package app.hol.presentation.view

import com.am.feature.hol.presentation.view.HOLActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A [SingleObserver] implementation that loads the cookies or HOL url required
 * for the web view to provide access to the services
 */
class CookiesUrlObserver(
    private val activity: HOLActivity
) : SingleObserver<String> {
    override fun onSubscribe(d: Disposable) {
        // Registering with the activity's composite disposable lets the request be disposed
        // together with the activity's other subscriptions.
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(url: String) {
        activity.loadHolUrl(url)
    }

    /**
     * Failing to get the cookies URL is not shown to the user; the activity falls back to loading
     * HOL data instead.
     */
    override fun onError(e: Throwable) {
        activity.loadHolData()
    }
}
