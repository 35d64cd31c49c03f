/*
 * Routes the outcome of sending a re-capture result to a PowerModeListener: failures and a success
 * whose body has status 101 go to onError, and any other success goes to onLogin.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReCaptureResultHandler implements ResponseCallback {
    public final PromotionClient.PowerModeListener callback;

    @Override
    public void onFailure(JSONObject data, Error error) {
        Logger.log(Log.ERROR, "sendReCaptureResult FAILED");
        callback.onError(error);
    }

    @Override
    public void onSuccess(JSONObject data, Map<String, List<String>> headers) {
        Logger.log(Log.DEBUG, "sendReCaptureResult Success");
        // Null data counts as a login, and a missing status reads as 0, so only an explicit 101 is
        // treated as an error.
        if (data == null || data.optInt("status") != 101) {
            callback.onLogin(data);
        } else {
            callback.onError(new Error("101"));
        }
    }

    public ReCaptureResultHandler(PromotionClient promotionClient, PromotionClient.PowerModeListener powerModeListener) {
        callback = powerModeListener;
    }

}
