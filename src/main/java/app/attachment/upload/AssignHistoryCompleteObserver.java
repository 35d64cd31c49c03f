/*
 * Single observer for the assign-history request. On success it sets the activity's assignStatus,
 * returns to the service list and then hides the progress bar. On failure it calls the activity's
 * showEditError.
 */
package app.attachment.upload;

import app.notification.model.ServiceItem;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

public class AssignHistoryCompleteObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AssignHistoryServiceActivity activity;

    public AssignHistoryCompleteObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ServiceItem item = (ServiceItem) response;
        // The flag is set before navigating, so any read of it during returnToServiceList sees
        // true.
        activity.assignStatus = true;
        AssignHistoryServiceActivity.returnToServiceList(activity);
        activity.dismissProgressBar();
    }

    @Override
    public void onError(Throwable error) {
        AssignHistoryServiceActivity.showEditError(activity, error);
    }
}
