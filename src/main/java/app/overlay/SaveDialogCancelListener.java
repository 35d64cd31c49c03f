/*
 * Handles the cancel button of PromotionEditDialog's save dialog. It records an analytics event
 * first; a failure there is logged and does not stop the rest. When the dialog has a host, it
 * reports the action as not completed and swaps the controller, so with no host only the analytics
 * runs.
 */
package app.overlay;

import android.content.DialogInterface;

import org.json.JSONObject;

public class SaveDialogCancelListener implements DialogInterface.OnClickListener {

    public final PromotionEditDialog host;
    public final PromotionData element;
    public final Object payload;

    public SaveDialogCancelListener(PromotionEditDialog host, Object payload, PromotionData element) {
        this.host = host;
        this.payload = payload;
        this.element = element;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "cancel_pm_menu");
            data.put("origin", "save");
            Analytics.getInstance().track("pm_action", host.host, data);
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
        }
        if (null != host.host) {

            PromotionEditDialog.reportAction(host, payload, false);
            // Mode 3 with an element that has an id returns to highlighting that element. Every
            // other case goes back to PowerModeMenuController.
            if (host.mode == 3 && null != element) {
                // An element without an id falls back to the power-mode menu, the same as any
                // other mode.
                String id = element.id;
                if (null != id) {
                    host.replaceController(new ElementHighlighter(host.host, id));
                } else {
                    host.replaceController(new PowerModeMenuController(host.host));
                }
            } else {
                host.replaceController(new PowerModeMenuController(host.host));
            }
        }
    }
}
