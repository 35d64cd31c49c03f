/*
 * Handles a choice in the power-mode dialog. Choice 0 stores a new simulated device id and resets
 * the app after a short delay. Choice 1 resets it at once. Both record a pm_action analytics event
 * first, and a tracking failure is only logged, so the reset still happens.
 */
package app.overlay;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import java.util.UUID;

import org.json.JSONObject;

public class PowerModeDialogClick implements DialogInterface.OnClickListener {
  public final PromotionsScreen host;

  public PowerModeDialogClick(PromotionsScreen p) {
    host = p;
  }

  @Override public void onClick(DialogInterface d, int which) {
    switch (which) {
      case 0:
        try {
          JSONObject analyticsObject = new JSONObject();
          analyticsObject.put("action", "simulate_as_new_user");
          Analytics.getInstance()
              .track("pm_action", host.host,
                  analyticsObject);
        } catch (Exception e) {
          Logger.log(6, e.getMessage());
        }
        Logger.log(3, "Simulate as new user");
        // A random UUID with a fixed prefix, so each selection stores a different id under the
        // same storage name and key.
        String newDeviceId = "simulate_".concat(UUID.randomUUID().toString());
        String storageName = "io.abbi.abbisdk.default";
        String storageKey = "WalkMeUser";
        PromotionStorage.getInstance().putValue(storageName, storageKey,
            "POWER_MODE_SIMULATE_DEVICE_ID", newDeviceId);
        // The reset is delayed 150 ms on a Handler bound to the calling thread's looper, after the
        // new id has been stored; case 1 resets immediately.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            PromotionsScreen.resetApp(host, currentActivity);
          }
        }, 150);
        break;
      case 1:
        try {
          JSONObject analyticsObject = new JSONObject();
          analyticsObject.put("action", "simulate_past_activity");
          Analytics.getInstance()
              .track("pm_action", host.host,
                  analyticsObject);
        } catch (Exception e) {
          Logger.log(6, e.getMessage());
        }
        Logger.log(3, "Simulate my past activity");
        // The activity is read at click time and handed to resetApp with the host screen.
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        PromotionsScreen.resetApp(host, currentActivity);
        break;
    }
    // Any other index matches no case and only dismisses the dialog.
    d.dismiss();
  }
}
