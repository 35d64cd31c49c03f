/*
 * Handles the app update info returned by the update manager and chooses a reaction from its
 * availability code. An unknown availability shows an informational dialog. An update already in
 * progress shows a dialog whose button registers the install listener through
 * UpdateDialogListener. An available update registers the listener at once and starts the update
 * flow. Any other code is ignored.
 */
package app.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import design.dialog.dialogvariant.CallToActionDialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.landalia.mobile.ontrack3.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateListener implements OnSuccessListener {
    public final AppUpdateHolder host;

    public final Activity activity;

    public UpdateListener(AppUpdateHolder appUpdateHolder, Activity activity) {
        this.host = appUpdateHolder;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateHolder appUpdateHolder = this.host;
        Activity activity2 = this.activity;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // A null holder fails here, before any branch runs.
        Objects.requireNonNull(
                appUpdateHolder);
        // 0: availability unknown, 2: update available, 3: update already in progress
        int availability = updateInfo.updateAvailability();
        if (availability != 0) {
            if (availability != 2) {
                if (availability == 3) {
                    CallToActionDialog callToActionDialog = new CallToActionDialog(activity2, R.string.update_inprogress_title,
                            R.string.update_inprogress_message);
                    callToActionDialog.setPositiveButtonTextAndAction(R.string.update_inprogress_ok, new UpdateDialogListener(appUpdateHolder, activity2));
                    callToActionDialog.show();
                }
            } else {
                AppUpdateManager manager = appUpdateHolder.manager;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                // The listener is registered before the flow starts, so install state changes
                // raised by that flow can reach it.
                manager.registerListener(new InstallStateListener(appUpdateHolder, activity2));
                try {
                    // 4502 is the request code returned with the flow's activity result. If the
                    // intent cannot be sent, the exception is swallowed and the listener stays
                    // registered.
                    appUpdateHolder.manager.startUpdateFlowForResult(updateInfo, 1, activity2, 4502);
                } catch (IntentSender.SendIntentException unused) {
                }
            }
        } else {
            CallToActionDialog callToActionDialog2 = new CallToActionDialog(activity2, R.string.update_unknown_title, R.string.update_unknown_message);
            // Unlike the in-progress dialog, this button gets text but no action.
            callToActionDialog2.setPositiveButtonText(R.string.update_unknown_ok);
            callToActionDialog2.show();
        }
    }
}
