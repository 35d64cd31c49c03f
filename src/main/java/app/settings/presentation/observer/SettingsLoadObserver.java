/*
 * Receives the result of loading contact info for SettingsActivity and updates its views. On
 * success it stores the item and reveals the layout; on error it reveals the layout and passes the
 * error to the activity. Each subscription is added to the activity's composite disposable.
 */
package app.settings.presentation.observer;

import android.view.View;
import com.gartevo.assetmanagement.settings.presentation.view.SettingsActivity;
import contactus.parcel.ContactParcelableItem;
import io.reactivex.SingleObserver;

public class SettingsLoadObserver implements SingleObserver {
    public final SettingsActivity activity;

    public SettingsLoadObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // The parent layout is shown even on failure, and the progress bar is dismissed before
        // handleError runs.
        activity.settingsParentLayout.setVisibility(View.VISIBLE);
        activity.dismissProgressBar();
        activity.handleError(e);
    }

    @Override
    public void onSuccess(Object o) {
        ContactParcelableItem contactInfo = (ContactParcelableItem) o;
        activity.contactInfo = contactInfo;
        // The dsr layout is made visible only when an item arrived with a non-empty dsrUrl.
        // Otherwise its visibility is left as it was.
        if (contactInfo != null && !contactInfo.dsrUrl.isEmpty()) {
            activity.dsrLayout.setVisibility(View.VISIBLE);
        }
        activity.settingsParentLayout.setVisibility(View.VISIBLE);
        activity.dismissProgressBar();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable dService) {
        // Adding the subscription lets the activity dispose of it through its composite
        // disposable.
        activity.getCompositeDisposable().add(dService);
    }
}
