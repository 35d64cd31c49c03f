package start.view

import com.gartevo.assetmanagement.start.presentation.view.LegalActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Follows the logout of a user who declined the terms: once the session is gone, the start flow
 * leads to the login page.
 */
class LegalTokenObserver(private val activity: LegalActivity) : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(result: String) {
        activity.dismissProgressBar()
        activity.legalInteractor.navigateToLogin(activity)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
