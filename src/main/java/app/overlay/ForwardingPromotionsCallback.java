/*
 * Response callback that logs each success or failure and passes it to a delegate inside a task
 * handed to ExecutorHelper.executeParallel. The response, headers and error reach the delegate
 * unchanged.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ForwardingPromotionsCallback implements ResponseCallback {
    /**
     * Receives each result after the log line, inside the submitted task rather than on the
     * caller's stack.
     */
    public final ResponseCallback delegate;

    public ForwardingPromotionsCallback(AppContext eventManager, ResponseCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(final JSONObject response, final Error error) {
        // The parameters are final so the anonymous Runnable can capture them.
        ExecutorHelper.executeParallel(new Runnable() {
            @Override
            public void run() {
                Logger.log(Log.ERROR, "getPromotions FAILED Event-manager");
                delegate.onFailure(response, error);
            }
        });
    }

    @Override
    public void onSuccess(final JSONObject response, final Map<String, List<String>> headers) {
        ExecutorHelper.executeParallel(new Runnable() {
            @Override
            public void run() {
                Logger.log(Log.INFO, "getPromotions Success Event-manager");
                delegate.onSuccess(response, headers);
            }
        });
    }
}
