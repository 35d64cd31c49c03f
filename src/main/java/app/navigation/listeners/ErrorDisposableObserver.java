/*
 * Completable observer that forwards errors to the activity's handleError and ignores completion.
 * Being a DisposableCompletableObserver, it is itself the Disposable the caller can dispose, and
 * it does not add itself to the composite disposable.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.observers.DisposableCompletableObserver;

public class ErrorDisposableObserver extends DisposableCompletableObserver {
    public final NavigationActivity activity;

    public ErrorDisposableObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }
}
