/*
 * Completable observer for saving an assigned history service. Completion hides the progress bar,
 * sets assignStatus and returns to the service list. Failure clears assignStatus, hides the bar,
 * and either sends app-internal exceptions to handleError or shows a failure snackbar.
 */
package app.attachment.upload;

import android.view.ViewGroup;

import app.extensions.CommonExtensionsKt;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

public class AssignHistorySaveObserver extends io.reactivex.observers.DisposableCompletableObserver {
    public final AssignHistoryServiceActivity activity;

    public AssignHistorySaveObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.dismissProgressBar();
        activity.assignStatus = true;
        AssignHistoryServiceActivity.returnToServiceList(activity);
    }

    @Override
    public void onError(Throwable error) {
        activity.assignStatus = false;
        activity.dismissProgressBar();
        // Any other error shows the generic assign-failure text in the snackbar_assign_action
        // container, not the error's own message.
        if (CommonExtensionsKt.isAppInternalException(error)) {
            activity.handleError(error);
        } else {
            activity.getSnackBarView().showIfNotEmpty((ViewGroup) activity.findViewById(R.id.snackbar_assign_action), activity.getString(R.string.assign_history_service_failure));
        }
    }
}
