/*
 * Passes a loaded Integer count to the activity's updateTransferBadge and keeps the subscription
 * in the activity's composite disposable. Errors are ignored, so a failed load does not call
 * updateTransferBadge and reports nothing.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class NotificationBadgeObserver implements SingleObserver<Integer> {

    public final NavigationActivity activity;

    public NotificationBadgeObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer value) {
        activity.updateTransferBadge(value);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }
}
