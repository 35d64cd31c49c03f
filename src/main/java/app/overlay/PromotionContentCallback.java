/*
 * Receives the result of one promotion-content request for a PromotionCatalog task. Success passes
 * the reply, the response given at construction and the extras on to the task; a failure is logged
 * and counted through processedCount, and the failure that brings the count to the number of
 * campaigns saves promotion data and re-initialises PromotionManager.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PromotionContentCallback implements ResponseCallback {

    public final PromotionCatalog task;
    public final JSONObject extras;
    public final JSONObject response;

    public PromotionContentCallback(PromotionCatalog task, JSONObject json, JSONObject extras) {
        this.task = task;
        this.response = json;
        this.extras = extras;
    }

    @Override
    public void onSuccess(JSONObject res, Map<String, List<String>> headerFields) {
        task.onPromotionContentReceived(res, response, false, extras);
    }

    @Override
    public void onFailure(JSONObject res, Error error) {
        Logger.log(Log.ERROR, "getPromotionContent#httpCallCompletedWithError() error. res: " + (res != null ? res.toString() : "no json"));

        // With no context the failure is not counted.
        if (task.context == null) return;

        if (task.processedCount.incrementAndGet() == task.campaigns.size()) {
            task.savePromotionData();
            PromotionManager.instance.init(task.context);
        }
    }

}
