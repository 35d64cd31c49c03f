/*
 * Cancel click handler for a dialog: it reports a pm_action analytics event (action
 * cancel_pm_menu, origin idle) for the controller's host, then dismisses the dialog.
 */
package app.overlay;

import android.content.DialogInterface;
import android.util.Log;

import org.json.JSONObject;

public class PmMenuCancelListener implements DialogInterface.OnClickListener {
    public final PowerModeMenuController menuTarget;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JSONObject clickParams = new JSONObject();
            clickParams.put("action", "cancel_pm_menu");
            clickParams.put("origin", "idle");

            Analytics.getInstance().track("pm_action", this.menuTarget.host, clickParams);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        dialog.dismiss();
    }

    public PmMenuCancelListener(PowerModeMenuController menuTarget) {
        this.menuTarget = menuTarget;
    }
}
