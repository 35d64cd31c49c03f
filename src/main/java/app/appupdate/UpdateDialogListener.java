/*
 * Reacts to the dialog's action by registering an install-state listener on the holder's update
 * manager, bound to the given activity.
 */
package app.appupdate;

import android.app.Activity;

import ui.design.dialog.listener.DialogCallback;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogListener implements DialogCallback {
    public final AppUpdateHolder host;

    public final Activity activity;

    public UpdateDialogListener(AppUpdateHolder appUpdateHolder, Activity activity) {
        this.host = appUpdateHolder;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUpdateHolder appUpdateHolder = this.host;
        Activity activity2 = this.activity;
        AppUpdateManager manager = appUpdateHolder.manager;
        // A null activity fails here with a named exception before anything is registered with the
        // manager.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        manager.registerListener(new InstallStateListener(appUpdateHolder, activity2));
    }
}
