/*
 * Completable observer for calls whose outcome is not acted on. It adds its subscription to the
 * activity's composite disposable and does nothing on completion or error.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class SilentCompletableObserver implements CompletableObserver {
    public final NavigationActivity activity;

    public SilentCompletableObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
