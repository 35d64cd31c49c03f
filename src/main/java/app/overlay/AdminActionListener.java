/*
 * Handles a tap on an admin action dialog by the tapped item's index, and each index from 0 to 5
 * maps to one action on the power mode menu controller. The actions are capture, preview,
 * simulate, captured items, app info and exiting power mode. Preview and simulate first report the
 * action and then load campaigns in mode 1 or 2 respectively.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

public class AdminActionListener implements DialogInterface.OnClickListener {
    public final PowerModeMenuController presenter;
    public final Context context;

    public AdminActionListener(PowerModeMenuController presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Indexes outside 0 to 5 match no case and do nothing, so the case order must match the
        // order of the dialog's items.
        switch (which) {
            case 0:
                Logger.log(Log.DEBUG, "showSelectAdminActionDialog - Capture");
                presenter.showCaptureDialog(context);
                break;
            case 1:
                presenter.sendPmAction("preview");
                Logger.log(Log.DEBUG, "showSelectAdminActionDialog - preview");
                presenter.loadCampaigns(1);
                break;
            case 2:
                presenter.sendPmAction("simulate");
                Logger.log(Log.DEBUG, "showSelectAdminActionDialog - Simulate");
                presenter.loadCampaigns(2);
                break;
            case 3: {
                Logger.log(Log.DEBUG, "showSelectAdminActionDialog - Captured Items");
                presenter.loadElementsAndScreens();
                break;
            }
            case 4: {
                try {
                    presenter.sendPmAction("app_info");
                    Logger.log(Log.DEBUG, "showSelectAdminActionDialog - App Info");
                    // The edit permission is read from the host's renderer and passed to the
                    // promotions screen opened in state 3. Any failure, including a failed
                    // activity start, is only logged.
                    boolean isAllowToEdit = presenter.host.renderer.canEditContent();
                    Intent successIntent = new Intent(context, WMPromotionsActivity.class);
                    successIntent.putExtra("activity_state", 3);
                    successIntent.putExtra("is_allow_to_edit", isAllowToEdit);
                    context.startActivity(successIntent);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                break;
            }
            case 5:
                Logger.log(Log.DEBUG, "showSelectAdminActionDialog - Exit Power Mode");
                presenter.exitPowerMode();
                break;
        }
    }
}
