/*
 * Builds one JSON body per call and posts it asynchronously, with no return value; success and
 * failure only produce a log line, so callers never learn the outcome and nothing is retried.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Power-mode reports (pm_start, pm_action, pm_exit): each is posted to the stats events endpoint
 * with the user's base fields, the screen it came from and the caller's data, which is copied last.
 */
public class Analytics {
    private static Analytics instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void track(final String eventName, Object source, JSONObject data) {
        JSONObject postBody = UserData.getInstance().toJson();
        try {
            postBody.put("type", eventName);
            postBody.put("mode", "pm");
            // A null source leaves origin_screen out of the body.
            if (source != null) {
                postBody.put("origin_screen", source.getClass().getSimpleName());
            }
            // These keys are written after type, mode and origin_screen, so a caller key with the
            // same name replaces them: data {"mode":"x"} sends mode "x".
            if (data != null) {
                Iterator<String> it = data.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    postBody.put(key, data.opt(key));
                }
            }
        } catch (Exception ex) {
            // A failed put is only logged; the body built up to that point is still posted.
            Logger.log(Log.ERROR, ex.toString());
        }
        AppContext.getInstance().getApi().post(postBody, Endpoints.statsUrl + "events", false, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Map<String, List<String>> headers) {
                Logger.log(Log.INFO, "\"%s\" event was sent to server", eventName);
            }

            @Override
            public void onFailure(JSONObject json, Error error) {
                Logger.log(Log.ERROR, "Couldn't send \"%s\" event to server", eventName);
            }
        });
    }
}
