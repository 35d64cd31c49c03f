/*
 * Receives the notification count as text and always stores it in the activity's badgeCount. It
 * then updates the badge on the notification action: hidden for zero, shown with the number up to
 * 99, and shown with a capped string above that. Null or empty text leaves the badge as it was.
 * Errors go to handleError.
 */
package app.navigation.listeners;

import android.text.TextUtils;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class MenuCountObserver implements SingleObserver<String>{
    public final NavigationActivity activity;

    public MenuCountObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
        activity.badgeCount = value;
        if(!TextUtils.isEmpty(value)) {
            NavigationActivity activity = this.activity;
            // parseInt throws NumberFormatException for text that is not an integer, such as
            // "abc", and this method does not catch it.
            Integer intValue = Integer.parseInt(value);
            if (intValue.intValue() == 0) {
                activity.hideBadge(R.id.action_notification);
                return;
            }
            // toString normalises the text, so "007" is shown as "7"; "5" shows "5" and "150"
            // takes the capped string.
            final String safeValue = intValue.toString();
            Integer num = intValue;
            // Counts above 99 are shown with the capped badge text
            activity.showBadge(R.id.action_notification, (num.intValue() > 99) ? activity.getString(R.string.transfer_asset_max_badge_count) : safeValue);
        }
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
