/*
 * Completable observer for assigning a service. Subscribing shows the progress bar and registers
 * the disposable with the activity's composite disposable. Completion returns to the services list
 * with the edit flag, and errors go either to handleError or to a failure snackbar. The activity's
 * progress bar and isServiceEdited flag are shared state that these callbacks update.
 */
package app.attachment.upload;

import android.content.Intent;
import android.view.ViewGroup;

import app.extensions.CommonExtensionsKt;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignServiceActivity;
import com.gartevo.assetmanagement.services.presentation.view.AssetServicesListActivity;

/**
 * Handles the result of assigning a service in {@link AssignServiceActivity}.
 */


public class AssignServiceObserver implements io.reactivex.CompletableObserver {

    public final AssignServiceActivity activity;

    public AssignServiceObserver(AssignServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.dismissProgressBar();
        activity.isServiceEdited = true;

        Intent serviceDetailIntent = new Intent(activity, AssetServicesListActivity.class);
        serviceDetailIntent.putExtra("ASSIGN_STATUS", activity.isServiceEdited);
        // With CLEAR_TOP and SINGLE_TOP, an AssetServicesListActivity already in the back stack is
        // reused. The activities above it are removed, and the intent goes to that instance
        // instead of to a new one.
        serviceDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(serviceDetailIntent);
        activity.finish();
    }

    @Override
    public void onError(Throwable error) {
        if (CommonExtensionsKt.isAppInternalException(error)) {
            activity.handleError(error);
        } else {
            activity.dismissProgressBar();
            activity.isServiceEdited = false;
            activity.getSnackBarView().showIfNotEmpty((ViewGroup) activity.findViewById(R.id.snackBarParent), activity.getString(R.string.assign_history_service_failure));
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        activity.showProgressBar();
        activity.getCompositeDisposable().add(d);
    }
}
