/*
 * Handles the response to the app definition request. A success passes the response and headers to
 * handleInitData with the last flag false. A failure with no response body reloads the JSON stored
 * under "APP_DEF" and passes it with the flag true.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConfigLoader implements ResponseCallback
{
    @Override
    public void onFailure(JSONObject response, Error error)
    {
        Logger.log(Log.ERROR, "Offline mode, loading app data from file");

        JSONObject appDef = null;

        // A failure that carries a response body does nothing beyond the log line.
        if (response == null) {
            try {
                appDef = SecureStorage.getInstance().readJson("APP_DEF");
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getLocalizedMessage());
            }

            if (appDef != null) {
                WalkMeSdk.handleInitData(appDef, null, true);
            }
        }
    }

    @Override
    public void onSuccess(JSONObject response, Map<String, List<String>> header)
    {
        WalkMeSdk.handleInitData(response, header, false);
    }
}
