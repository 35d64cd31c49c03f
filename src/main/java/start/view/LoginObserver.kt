package start.view

import com.gartevo.assetmanagement.start.presentation.view.StartActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import login.flowcontroller.LoginFlowController

/**
 * Follows the logout that the start screen runs when no terms information is stored: once the
 * session is gone, the login page opens. Its result comes back to StartActivity through the login
 * flow (request code 8880).
 */
class LoginObserver(private val activity: StartActivity) : SingleObserver<String> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(result: String) {
        LoginFlowController().launchLogin(activity)
    }

    /**
     * A failed logout leaves nothing to clean up here; the login page opens all the same.
     */
    override fun onError(e: Throwable) {
        LoginFlowController().launchLogin(activity)
    }
}
