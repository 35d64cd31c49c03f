/*
 * Network callback for sending a capture result. Success passes the response body to the
 * listener's onLogin, and failure passes only the error to onError, dropping the body. The client
 * argument is accepted but not stored.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PromotionCaptureResultCallback implements ResponseCallback {
    public final PromotionClient.PowerModeListener listener;

    @SuppressWarnings("unused") public PromotionCaptureResultCallback(PromotionClient client, PromotionClient.PowerModeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONObject body, Map<String, List<String>> httpHeaders) {
        Logger.log(Log.DEBUG, "sendCaptureResult Success");
        listener.onLogin(body);
    }

    @Override
    public void onFailure(JSONObject body, Error error) {
        Logger.log(Log.ERROR, "sendCaptureResult FAILED");
        listener.onError(error);
    }
}
