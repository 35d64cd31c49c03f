/*
 * Handles a choice in the simulation's admin action dialog. For every choice it first clears the
 * simulate data and dismisses all campaigns. Choice 0 then logs a stop-simulate analytics event
 * and swaps in a new power mode screen, and choice 1 exits power mode. A failure in any outer step
 * is logged and skips the dismiss, so the dialog stays open.
 */
package app.overlay;

import android.content.DialogInterface;

import org.json.JSONObject;

public class AdminDialogClickListener implements DialogInterface.OnClickListener
{
  public final SimulateController controller;
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      // This runs before the switch, so even an unrecognised choice clears the simulation.
      SimulateController.clearSimulateData(this.controller);
      this.controller.dismissAllCampaigns();
      switch (which)
      {
      case 0: 
        try
        {
          JSONObject localJSONObject = new JSONObject();
          localJSONObject.put("action", "stop_simulate");
          Analytics.getInstance().track("pm_action", this.controller.host, localJSONObject);
        }
        catch (Exception localException)
        {
          Logger.log(6, localException.getMessage());
        }
        Logger.log(3, "showSelectAdminActionDialog - Stop Simulate");
        this.controller.replaceController(new PowerModeScreen(this.controller.host));
        break;
      case 1: 
        Logger.log(3, "showSelectAdminActionDialog - Exit Power Mode");
        this.controller.exitPowerMode();
        break;
      default: 
        break;
      }
      // Dismissing comes last, so it only happens when every earlier step succeeded.
      dialog.dismiss();
    }
    catch (Exception e)
    {
      Logger.log(6, e.toString());
    }
  }
  
  public AdminDialogClickListener(SimulateController simulateController)
  {
    this.controller = simulateController;
  }
}
