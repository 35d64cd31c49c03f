/*
 * Dialog listener for the auto-pause prompt. Index 1 turns the owner's autoPause on, 0 turns it
 * off, and any other index leaves it unchanged. It then tracks a pm_action event naming the choice
 * and the promotion, dismisses the dialog, and restarts the preview through
 * PromotionsScreen.showPreview, passing openSubsequent.
 */
package app.overlay;

import android.content.DialogInterface;

import org.json.JSONObject;

public class PausePromptClickListener implements DialogInterface.OnClickListener {
    public final boolean openSubsequent;
    public final PromotionsScreen owner;

    public PausePromptClickListener(PromotionsScreen overlayRef, boolean flag) {
        owner = overlayRef;
        openSubsequent = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 1:
                owner.autoPause = true;
                break;
            case 0:
                owner.autoPause = false;
                break;
        }

        // A tracking failure is only logged, so the dialog still closes and the preview still
        // starts.
        try {
            JSONObject payload = new JSONObject();
            payload.put(
                    "action",
                    owner.autoPause ? "preview_auto_step_pause" : "preview_auto_step_dont_pause"
            );

            if (owner.promotion != null) {
                payload.put("promotion_id", owner.promotion.promotionId);
            }
            Analytics.getInstance().track("pm_action", owner.host, payload);
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
        }

        dialog.dismiss();
        // Without a promotion the dialog closes but no preview is shown.
        if (owner.promotion != null) {
            PromotionsScreen.showPreview(owner, owner.promotion, openSubsequent);
        }
    }
}
