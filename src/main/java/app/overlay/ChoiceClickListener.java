/*
 * Handles a pick in a choice dialog. It closes the dialog, starts step capture at the chosen index
 * on the handler's current promotion, and then dismisses all campaigns.
 */
package app.overlay;

import android.content.DialogInterface;

public class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int choiceIndex;
    public final PromotionEditHandler handler;

    public ChoiceClickListener(PromotionEditHandler promotionEditHandler, int choiceIndex) {
        this.handler = promotionEditHandler;
        this.choiceIndex = choiceIndex;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        PromotionEditHandler promotionEditHandler = this.handler;
        Walkthrough walkthrough = promotionEditHandler.promotion;
        if (walkthrough != null) {
            promotionEditHandler.replaceController(new StepCaptureController(promotionEditHandler.host, walkthrough, this.choiceIndex, this.choiceIndex, 1, promotionEditHandler.resources));
        }
        // Runs even when promotion is null, so campaigns are dismissed whether or not capture
        // started.
        this.handler.dismissAllCampaigns();
    }
}
