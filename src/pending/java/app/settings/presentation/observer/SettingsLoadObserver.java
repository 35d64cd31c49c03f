package app.settings.presentation.observer;

import com.gartevo.assetmanagement.settings.presentation.view.SettingsActivity;
import contactus.parcel.ContactParcelableItem;
import z.b.v_2;

/**
 * Applies the loaded contact info to SettingsActivity. The settings layout ends up visible on both
 * success and error.
 */
public class SettingsLoadObserver implements v_2 {
    public final SettingsActivity activity;

    public SettingsLoadObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // 0 is View.VISIBLE. The layout is revealed even though loading failed.
        activity.settingsParentLayout.setVisibility(0);
        activity.dismissProgressBar();
        activity.handleError(e);
    }

    @Override
    public void b(Object o) {
        ContactParcelableItem contactInfo = (ContactParcelableItem) o;
        activity.contactInfo = contactInfo;
        // The DSR row is only ever shown here, never hidden. A null item or an empty URL leaves it
        // as it was.
        if (contactInfo != null && !contactInfo.dsrUrl.isEmpty()) {
            activity.dsrLayout.setVisibility(0);
        }
        activity.settingsParentLayout.setVisibility(0);
        activity.dismissProgressBar();
    }

    @Override
    public void c(z.b.z.b dService) {
        activity.getCompositeDisposable().b(dService);
    }
}
