package start.view

import com.gartevo.assetmanagement.start.presentation.view.StartActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Takes the keep-me-logged-in flag. A user who chose to stay logged in skips the Start button:
 * the terms check runs at once and leads on to home, legal or login.
 */
class StartActivityObserver(private val activity: StartActivity) : SingleObserver<Boolean> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onSuccess(keepMeLoggedIn: Boolean) {
        if (keepMeLoggedIn) {
            activity.observeStartState()
        }
    }

    /**
     * No stored user yet: the start screen stays as it is.
     */
    override fun onError(e: Throwable) {
    }
}
