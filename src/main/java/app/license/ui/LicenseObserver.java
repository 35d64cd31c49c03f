/*
 * Receives the loaded license list, wraps it in a new LicenseListAdapter stored on the activity
 * and installs that adapter on the activity's expandable list view. A load failure is passed to
 * the activity's handleError.
 */
package app.license.ui;

import app.license.data.LicenseItem;
import com.gartevo.assetmanagement.license.presentation.view.LicenseActivity;

import java.util.List;

public class LicenseObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final LicenseActivity activity;

    public LicenseObserver(LicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        List<LicenseItem> item = (List<LicenseItem>) o;

        activity.licenseListAdapter = new LicenseListAdapter(activity, item);
        activity.licenseExpandableListView.setAdapter(activity.licenseListAdapter);
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }
}
