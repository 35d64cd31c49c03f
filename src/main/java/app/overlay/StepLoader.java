package app.overlay;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Fetches a split step's condition from the walkthrough's filter endpoint: the answer's value under
 * the step's filter id is the expression that RemoteStepLoader evaluates to pick the yes or no
 * branch.
 */
public class StepLoader {

    /** Receives the condition (null when there is none) or the error. */
    public interface ResultListener {
        void onResult(String filter, String error);
    }

    public final String endpoint;
    public final String filterId;
    public final ResultListener listener;

    public StepLoader(String endpoint, String filterId, ResultListener listener) {
        this.endpoint = endpoint;
        this.filterId = filterId;
        this.listener = listener;
    }

    public void evaluate(long promotionId) {
        JSONObject body = new JSONObject();
        try {
            body.put("promotion_id", promotionId);
            body.put("filter_id", filterId);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        AppContext.getInstance().getApi().get(body, endpoint, false, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Map<String, List<String>> headers) {
                listener.onResult(json != null ? json.optString(filterId, null) : null, null);
            }

            @Override
            public void onFailure(JSONObject json, Error error) {
                listener.onResult(null, error != null ? error.getMessage() : "failed");
            }
        });
    }
}
