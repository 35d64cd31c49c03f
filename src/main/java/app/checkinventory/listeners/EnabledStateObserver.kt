/*
 * Turns a single Boolean result into the owner's enabledState and dismisses its progress bar in
 * both outcomes; on error the failure is reported and the state falls back to DISABLED.
 */
package app.checkinventory.listeners

import io.reactivex.observers.DisposableSingleObserver

class EnabledStateObserver(val owner: CheckInventoryBaseActivity): DisposableSingleObserver<Boolean>(){
    override fun onSuccess(t: Boolean) {
        owner.enabledState = if (t) EnabledState.ENABLED else EnabledState.DISABLED
        owner.dismissProgressBar()
    }

    override fun onError(e: Throwable) {
        owner.handleError(e)
        owner.enabledState = EnabledState.DISABLED
        owner.dismissProgressBar()
    }
}
