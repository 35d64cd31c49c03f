/*
 * Handles a dialog button press in two steps. It first reports an "edit_wt" action to analytics,
 * adding the promotion ids, step index and origin when the screen's promotion is a walkthrough. It
 * then picks which follow-up dialog the step screen shows.
 */
package app.overlay;

import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONObject;

/**
 * Tracks the edit action and opens the matching step screen.
 */
public class CantFindStepClickListener implements DialogInterface.OnClickListener {

	public final PromotionsScreen stepScreen;
	public final Context context;

	public CantFindStepClickListener(PromotionsScreen stepScreen, Context context) {
		this.stepScreen = stepScreen;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Analytics failures are only logged, so the dialog choice below still runs.
		try {
			JSONObject event = new JSONObject();
			event.put("action", "edit_wt");
			if (stepScreen.promotion != null && stepScreen.promotion.isSwtOrWalkthrough()) {
				Walkthrough walkthrough = (Walkthrough) stepScreen.promotion;
				event.put("promotion_id", walkthrough.promotionId);
				event.put("promotion_revision_id", walkthrough.promotionRevisionId);
				event.put("step_idx", walkthrough.currentIndex);
				event.put("origin", "cant_find_step_dialog");
			}
			Analytics.getInstance().track("pm_action", stepScreen.host, event);
		} catch (Exception e) {
			Logger.log(6, e.getMessage());
		}
		// With no host, edit options are shown at once. Otherwise an enabled promotion gets the
		// published warning, and the renderer's sessionFlag decides between edit options and the
		// caution dialog.
		if (stepScreen.host != null) {
			if (stepScreen.isPromotionEnabled()) {
				stepScreen.showPublishedWarning(context);
			} else if (stepScreen.host.renderer.sessionFlag) {
				stepScreen.showEditOptions(context);
			} else {
				stepScreen.showCautionDialog(context);
			}
		} else {
			stepScreen.showEditOptions(context);
		}
	}
}
