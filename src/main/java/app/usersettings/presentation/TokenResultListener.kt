/*
 * Receives the new instance ID after the push token is refreshed during logout and registers it as
 * a push device through meViewModel. It then asks MeActivity to log out whether registration
 * succeeds or fails. A failed instance-ID task does nothing, so that path triggers no logout.
 */
package app.usersettings.presentation

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

internal class TokenResultListener<TResult>
constructor(private val activity: MeActivity) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        // Only a successful task reaches registration; getResult()!! throws if the result is null.
        if (task.isSuccessful()) {
            activity.meViewModel.registerPushDevice(
                    task.getResult()!!.id)
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            activity.compositeDisposable.add(d)
                        }

                        // Marks logoutRequested and calls logout only when logoutInProgress is
                        // false, so a logout already under way is not started again.
                        override fun onComplete() {
                            activity.logoutRequested = true
                            if (!activity.logoutInProgress) {
                                activity.logout()
                            }
                        }

                        // Same handling as onComplete, so a registration error still ends in
                        // logout.
                        override fun onError(e: Throwable) {
                            activity.logoutRequested = true
                            if (!activity.logoutInProgress) {
                                activity.logout()
                            }
                        }
                    })
        }
    }
}
