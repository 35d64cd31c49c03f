/*
 * Dialog button handler that closes the dialog and, when the screen holds a promotion, replaces
 * the screen's controller with a step-capture controller at the stored index, then dismisses all
 * shown campaigns.
 */
package app.overlay;

import android.content.DialogInterface;

public class CaptureStepClickListener implements DialogInterface.OnClickListener {

    public final PromotionsScreen promotion;
    public final int index;

    public CaptureStepClickListener(PromotionsScreen promotion, int index) {
        this.promotion = promotion;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (promotion.promotion != null) {
            PowerModeContext host = promotion.host;
            // The cast assumes the held promotion is a Walkthrough; any other type throws
            // ClassCastException here.
            Walkthrough walkthroughData = (Walkthrough) promotion.promotion;
            int index = this.index;
            promotion.replaceController(new StepCaptureController(host, walkthroughData, index, index, 1, null));
            promotion.dismissAllCampaigns();
        }
    }
}
