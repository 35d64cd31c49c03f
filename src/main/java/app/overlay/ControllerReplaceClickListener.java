/*
 * Dialog button handler that swaps the host's active power-mode controller for a new menu
 * controller on the same host, then dismisses the dialog; if the swap throws, the exception is
 * logged and the dialog stays open.
 */
package app.overlay;

import android.content.DialogInterface;
import android.util.Log;

public class ControllerReplaceClickListener implements DialogInterface.OnClickListener {
    public final PowerModeController controller;

    public ControllerReplaceClickListener(PowerModeController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            controller.replaceController(new PowerModeMenuController(controller.host));
            dialog.dismiss();
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
