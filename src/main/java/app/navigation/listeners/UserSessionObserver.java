/*
 * Compares a loaded language tag with the activity's getLanguageTag, ignoring case, and relaunches
 * the activity with its current intent when they differ. For example, "en-GB" against "en-gb"
 * counts as equal and causes no relaunch. Errors go to handleError, and the subscription is kept
 * in the activity's composite disposable.
 */
package app.navigation.listeners;

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class UserSessionObserver implements SingleObserver<String> {
    public final NavigationActivity activity;

    public UserSessionObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
        // Restart the screen when the language differs from the one in use
        if (!value.equalsIgnoreCase(activity.getLanguageTag()))
            activity.relaunchWithIntent(activity.getIntent());
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }
}
