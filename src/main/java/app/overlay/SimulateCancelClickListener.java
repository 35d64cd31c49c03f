/*
 * Cancels a power mode simulation when its dialog button is pressed. It logs a cancel analytics
 * event, removes the stored simulate promotions and goal ids, and clears the simulate goals. It
 * then dismisses the dialog and shows the power mode menu.
 */
package app.overlay;

import android.content.DialogInterface;

import org.json.JSONObject;

public class SimulateCancelClickListener implements DialogInterface.OnClickListener
{
  public final PromotionsScreen controller;
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      JSONObject localJSONObject = new JSONObject();
      localJSONObject.put("action", "cancel_simulate");
      Analytics.getInstance().track("pm_action", this.controller.host, localJSONObject);
    }
    catch (Exception localException)
    {
      Logger.log(6, localException.getMessage());
    }
    // An analytics failure is only logged, so this cleanup still runs.
    PromotionStorage.getInstance().removeValue("WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS");
    PromotionStorage.getInstance().removeValue("WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS");
    PromotionStorage.getInstance().clearSimulateGoals();
    dialog.dismiss();
    this.controller.replaceController(new PowerModeMenuController(this.controller.host));
  }
  
  public SimulateCancelClickListener(PromotionsScreen previewPresenter)
  {
    this.controller = previewPresenter;
  }
}
