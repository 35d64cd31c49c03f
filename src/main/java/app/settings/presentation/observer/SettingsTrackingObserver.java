/*
 * Shows or hides two of the activity's tracking-related layouts from a Boolean result, and sends
 * errors to the activity.
 */
package app.settings.presentation.observer;

import android.view.View;

import com.gartevo.assetmanagement.settings.presentation.view.SettingsActivity;
import io.reactivex.SingleObserver;

public class SettingsTrackingObserver implements SingleObserver {
    public final SettingsActivity activity;

    public SettingsTrackingObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        this.activity.handleError(e);
    }

    @Override
    public void onSuccess(Object o) {
        Boolean isTrackingEnable = (Boolean) o;
        // Boolean.TRUE.equals treats null like false: true gives VISIBLE, while false or null
        // gives GONE, and the same value is applied to both layouts.
        int status = Boolean.TRUE.equals(isTrackingEnable) ? View.VISIBLE : View.GONE;
        activity.activeTrackingLayout.setVisibility(status);
        activity.mobileGatewayIdLayout.setVisibility(status);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable dService) {
        // Adding the subscription lets the activity dispose of it along with its others.
        activity.getCompositeDisposable().add(dService);
    }
}
