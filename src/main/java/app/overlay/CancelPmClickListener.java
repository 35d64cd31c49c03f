/*
 * Handles the dialog button that abandons a failed promotion save. It logs a pm_action analytics
 * event, then puts the power mode menu back on the edit screen and closes the dialog.
 */
package app.overlay;

import android.content.DialogInterface;
import android.util.Log;

import org.json.JSONObject;

public class CancelPmClickListener implements DialogInterface.OnClickListener {
    public final PromotionEditDialog screen;

    public CancelPmClickListener(final PromotionEditDialog screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JSONObject logEntry = new JSONObject();
            logEntry.put("action", "cancel_pm_menu");
            logEntry.put("origin", "save_failed");
            Analytics.getInstance().track("pm_action", screen.host, logEntry);
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        // This step has its own try so a failed analytics call still lets the menu return; if
        // replaceController throws, the dialog is not dismissed.
        try {
            screen.replaceController(new PowerModeMenuController(screen.host));
            dialog.dismiss();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
    }
}
