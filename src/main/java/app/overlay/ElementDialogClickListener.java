/*
 * Acts on a choice from the element dialog by looking up the chosen label in items by index. It
 * first removes the host's overlay view if that view is attached. It then reloads the screen list,
 * restarts capture of the current target, refreshes the element after logging analytics, or stops
 * element view and returns to the power mode menu. Unless a step throws, it then cancels the
 * host's retry and dismisses the dialog.
 */
package app.overlay;

import android.content.DialogInterface;

import java.util.List;

import org.json.JSONObject;

public class ElementDialogClickListener implements DialogInterface.OnClickListener
{
  public final ElementHighlighter host;
  public final List items;
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      if ((this.host.overlayContainer != null) && (this.host.overlayView != null) && (this.host.overlayView.getParent() != null)) {
        this.host.overlayContainer.removeView(this.host.overlayView);
      }
      // A label matching no case does nothing here but still cancels the retry and dismisses the
      // dialog. A null label throws, and the exception is caught below.
      switch ((String)this.items.get(which))
      {
        case "Back to Items List":
          Logger.log(3, "showElementDialog - Back to Items List");
          if (this.host.host != null) {
            // The fetch needs the renderer's app id and token, so it is skipped when the host has
            // no host of its own.
            new PromotionClient().getScreens(this.host.host.renderer.appId, this.host.host.renderer.token, new ScreenListCallback(this.host));
          }
          break;
        case "Re-Capture":
          if (this.host.target != null) {
            this.host.replaceController(new CaptureController(this.host.host, this.host.target.name, true));
          }
          break;
        case "Refresh Element":
          try
          {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("action", "refresh_element");
            // Analytics failures are logged here so the refresh still proceeds.
            Analytics.getInstance().track("pm_action", this.host.host, localJSONObject);
          }
          catch (Exception e)
          {
            Logger.log(6, e.getMessage());
          }
          this.host.setDisplayCallback(new MainBubbleBinder(true, false));
          if (this.host.host != null) {
            new PromotionClient().getScreens(this.host.host.renderer.appId, this.host.host.renderer.token, new ElementLoadListener(this.host));
          }
          break;
        case "Stop Element View":
          try
          {
            JSONObject localJSONObject = new JSONObject();
            localJSONObject.put("action", "stop_element_view");
            Analytics.getInstance().track("pm_action", this.host.host, localJSONObject);
          }
          catch (Exception e)
          {
            Logger.log(6, e.getMessage());
          }
          // Campaigns are dismissed before the controller is replaced by the menu.
          this.host.dismissAllCampaigns();
          this.host.replaceController(new PowerModeMenuController(this.host.host));
          break;
        default:
          break;
      }
      this.host.cancelRetry();
      dialog.dismiss();
    }
    catch (Exception e)
    {
      Logger.log(6, e.getMessage());
    }
  }
  
  public ElementDialogClickListener(ElementHighlighter elementHighlighter, List list)
  {
    this.host = elementHighlighter;
    this.items = list;
  }
}
