/*
 * Prepares an AlertDialog builder on the current activity, using the app's alert theme plus the
 * given title and message.
 */
package app.overlay;

import android.app.Activity;
import android.app.AlertDialog;

public class SimpleAlert {
    public final AlertDialog.Builder builder;
    public AlertDialog dialog;
    public boolean dialogShown;

    public SimpleAlert(String title, String message) {
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        this.builder = new AlertDialog.Builder(currentActivity, ThemeValues.alertDialogTheme);
        this.builder.setTitle(title);
        this.builder.setMessage(message);
    }

    /**
     * Does nothing while dialog is still null. The value -1 is DialogInterface.BUTTON_POSITIVE,
     * and that button is null-checked as well.
     */
    public void disablePositiveButton() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null && alertDialog.getButton(-1) != null) {
            this.dialog.getButton(-1).setEnabled(false);
        }
    }
}
