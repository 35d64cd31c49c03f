package start.view

import com.gartevo.assetmanagement.start.presentation.view.LegalActivity
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import navigator.NavigatorProvider

/**
 * Follows the acceptance of the terms: once the server has it, home opens in place of the legal
 * screen. A failure is shown through the screen's error handling.
 */
class LegalErrorObserver(private val activity: LegalActivity) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onComplete() {
        activity.dismissProgressBar()
        NavigatorProvider.homeNavigator.openHome(activity, true, true)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
