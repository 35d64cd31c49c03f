/*
 * Completable observer bound to a NavigationActivity that passes any error to the activity's
 * handleError and does nothing on completion.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class ActivityErrorObserver implements CompletableObserver {
    public final NavigationActivity activity;

    public ActivityErrorObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the activity's composite disposable lets it be disposed
        // together with the activity's other subscriptions.
        activity.getCompositeDisposable().add(d);
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }

    @Override
    public void onComplete() {

    }
}
