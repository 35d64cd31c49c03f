/*
 * Shows an update dialog from an AppUpdateModel, and does nothing when no update is available. A
 * mandatory update gets a dialog with only an update button. An optional update gets update and
 * later buttons and clears the activity's checkUpdate flag. In both dialogs the update button runs
 * UpdateActionListener for the activity. Errors are ignored, and the subscription is kept in the
 * composite disposable.
 */
package app.navigation.listeners;

import app.update.model.AppUpdateModel;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import design.dialog.dialogvariant.CallToActionDialog;

public class UpdatePromptObserver implements SingleObserver<AppUpdateModel> {
    public final NavigationActivity activity;

    public UpdatePromptObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateModel value) {
        boolean updateAvailable = value.isUpdateAvailable();
        // Read even when no update is available, but it only decides which dialog is shown when
        // one is.
        boolean mandatory = value.isMandatory();
        if (updateAvailable) {
            if (mandatory) {
                // A mandatory update offers no way to postpone it
                NavigationActivity activity = this.activity;
                CallToActionDialog dialog = new CallToActionDialog(activity, R.string.app_update_mandatory_title, R.string.app_update_mandatory_body);
                dialog.setPositiveButtonTextAndAction(
                        R.string.app_update_option_update,
                        new UpdateActionListener(activity)

                );
                // Setting it non-cancelable also stops a back press or an outside touch from
                // cancelling the dialog.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                NavigationActivity activity = this.activity;
                // Cleared only on the optional path, so a mandatory update leaves checkUpdate as
                // it was.
                activity.checkUpdate = false;
                CallToActionDialog dialog = new CallToActionDialog(activity, R.string.app_update_optional_title, R.string.app_update_optional_body);
                dialog.setPositiveButtonTextAndAction(R.string.app_update_option_update, new UpdateActionListener(activity));
                // Only the optional dialog gets a negative button, and it is given text alone with
                // no action.
                dialog.setNegativeButtonText(R.string.app_update_option_later);
                // The optional dialog is non-cancelable as well, so it is left only through one of
                // its two buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }
}
