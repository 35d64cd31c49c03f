/*
 * Runnable that, when run, passes its stored dialog builder to the LoginPresenter's showDialog, so
 * the dialog can be shown from a posted task.
 */
package app.overlay;

import android.app.AlertDialog;

public class AltDialogShowTask implements Runnable {
    public final LoginPresenter host;
    public final AlertDialog.Builder builder;

    public AltDialogShowTask(LoginPresenter h, AlertDialog.Builder b)
    {
        host = h;
        builder = b;
    }

    @Override
    public void run() {
        host.showDialog(builder);
    }
}
