/*
 * Listens for the app-foreground broadcast. When the app comes to the foreground while the user is
 * authenticated, it verifies the stored power mode token again through PromotionClient, with a
 * TokenExpiryListener receiving the result. Registration happens in the constructor, so creating
 * an instance is enough to subscribe.
 */
package app.overlay;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

public class ForegroundPowerModeListener implements BroadcastHub.EventListener
{

    public ForegroundPowerModeListener()
    {
        BroadcastHub.instance.register(this, "walkme.sdk.IS_APP_FOREGROUND");
    }

    @Override
    public void onEvent(String eventType, Bundle eventData)
    {
        try
        {
            if ("walkme.sdk.IS_APP_FOREGROUND".equals(eventType))
            {
                // A missing key reads as false, so the check is skipped; a null bundle throws and
                // the catch logs it.
                boolean appForegroundState = eventData.getBoolean("walkme.sdk.IS_APP_FOREGROUND");
                if (appForegroundState &&
                        StateManager.getInstance().isAuthenticated())
                {
                    SecureStorage secureStorage = SecureStorage.getInstance();
                    JSONObject tokenData = secureStorage.readJson("POWER_MODE_TOKEN");

                    // Without a stored token, nothing is verified.
                    if (tokenData != null)
                    {
                        String token = tokenData.optString("token");
                        new PromotionClient().verifyUser(new TokenExpiryListener(this), token);
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
