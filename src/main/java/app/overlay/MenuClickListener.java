/*
 * Handles taps in the preview admin menu by matching the tapped label and calling the
 * PromotionsScreen. The actions are: reload campaigns, edit the walk-thru (after an analytics
 * event), go to step, change language, or stop preview. Labels beginning "Refresh Campaign"
 * refresh the campaign. The dialog is dismissed after handling, but any exception skips the
 * dismiss and is logged.
 */
package app.overlay;

import android.content.DialogInterface;

import org.json.JSONObject;

public class MenuClickListener implements DialogInterface.OnClickListener {
    public final PromotionsScreen menu;

    public MenuClickListener(PromotionsScreen menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        try {
            // With no menuItems, nothing is dispatched, but the dialog is still dismissed.
            if (this.menu.menuItems != null) {
                // These codes are internal and unrelated to the item's position in the menu. An
                // unmatched label keeps -1 and reaches the prefix check in the default branch.
                byte index = -1;
                switch(this.menu.menuItems[i]) {
                    case "Preview Another Campaign":
                        index = 0;
                        break;
                    case "Stop Preview":
                        index = 4;
                        break;
                    case "Go to Step":
                        index = 2;
                        break;
                    case "Edit Walk-Thru":
                        index = 1;
                        break;
                    case "Change Language":
                        index = 3;
                }

                switch(index) {
                    case 0:
                        Logger.log(3, "showSelectAdminActionDialog - Back to Campaigns");
                        this.menu.reloadCampaigns();
                        break;
                    case 1:
                        try {
                            JSONObject ex = new JSONObject();
                            ex.put("action", "edit_wt");
                            // Promotion ID, revision, step index and origin are added only for
                            // walk-thru-type promotions; otherwise the event carries just the
                            // action. Analytics errors are logged and do not block the edit
                            // request.
                            if (this.menu.promotion != null && this.menu.promotion.isSwtOrWalkthrough()) {
                                Walkthrough wt = (Walkthrough)this.menu.promotion;
                                ex.put("promotion_id", wt.promotionId);
                                ex.put("promotion_revision_id", wt.promotionRevisionId);
                                ex.put("step_idx", wt.currentIndex);
                                ex.put("origin", "preview_menu");
                            }

                            Analytics.getInstance().track("pm_action", this.menu.host, ex);
                        } catch (Exception e) {
                            Logger.log(6, e.getMessage());
                        }

                        this.menu.onEditRequested();
                        break;
                    case 2:
                        PromotionsScreen.showGoToStepDialog(this.menu);
                        break;
                    case 3:
                        Logger.log(3, "Change Language");
                        this.menu.showLanguageDialog();
                        break;
                    case 4:
                        this.menu.stopPreview();
                        break;
                    default:
                        // A label such as "Refresh Campaign" followed by any suffix matches here
                        // and forces a refresh.
                        if (this.menu.menuItems[i].startsWith("Refresh Campaign")) {
                            Logger.log(3, "showSelectAdminActionDialog - Refresh campaign");
                            this.menu.refreshCampaign(true);
                        }
                }
            }

            dialog.dismiss();
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }

    }
}
