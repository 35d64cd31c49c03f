/*
 * Completable observer that only registers its subscription in the activity's composite
 * disposable. Completion and errors are both ignored, so the caller gets no signal of the outcome.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class RefreshCompletableObserver implements CompletableObserver {
    public final NavigationActivity activity;

    public RefreshCompletableObserver(NavigationActivity activity) {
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
