/*
 * Relays the server's reply to a capture-result request to the PowerModeListener given at
 * construction. A success passes the response body to onLogin and a failure passes the Error to
 * onError, each after a log line.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * CaptureResultCallback handles response from server with captured config
 */

public class CaptureResultCallback implements ResponseCallback {
    public final PromotionClient.PowerModeListener listener;

    public CaptureResultCallback(PromotionClient client, PromotionClient.PowerModeListener externalListener) {
        listener = externalListener;
    }

    @Override
    public void onSuccess(JSONObject res, Map<String, List<String>> headers) {
        Logger.log(Log.DEBUG, "sendCaptureResult Success");
        listener.onLogin(res);
    }

    @Override
    public void onFailure(JSONObject res, Error reason) {
        Logger.log(Log.ERROR, "sendCaptureResult FAILED");
        listener.onError(reason);
    }

}
