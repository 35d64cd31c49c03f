/*
 * Callback for a linked-promotion request. A successful response goes straight to
 * PromotionCatalog.onLinkedPromotionReceived. On failure, the handler instead looks for an entry
 * for this promotionId in the cached promotions JSON and delivers it if present. The boolean
 * argument tells the receiver which path produced the data: true for the cached fallback, false
 * for the network response.
 */
package app.overlay;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PromotionResponseHandler implements ResponseCallback {
    public final StepInfo.TriggerType triggerType;
    public final long promotionId;
    public final Set set;
    public final PromotionCatalog promotionManager;
    public final JSONObject promotionsJson;

    @Override
    public void onFailure(JSONObject response, Error error) {
        Logger.log(Log.ERROR, "Couldn't get promotion: %d", promotionId);
        JSONObject pushPromotion = null;
        if (promotionsJson != null) {
            try {
                // Entries are keyed by the id as a decimal string, so id 42 looks up "42"; a
                // missing key yields null and nothing is delivered.
                pushPromotion = promotionsJson.optJSONObject(String.valueOf(promotionId));
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.getLocalizedMessage());
            }
        }
        // load promotion data if exist
        if (pushPromotion != null) {
            PromotionCatalog.onLinkedPromotionReceived(promotionManager, pushPromotion, set, promotionId, triggerType, true, promotionsJson);
        }
    }

    @Override
    public void onSuccess(JSONObject response, Map<String, List<String>> headers) {
        // The response is passed through unchecked, along with the whole cached promotions JSON.
        PromotionCatalog.onLinkedPromotionReceived(promotionManager, response, set, promotionId, triggerType, false, promotionsJson);
    }

    public PromotionResponseHandler(PromotionCatalog promotionManager3, Set set, long promotionId,
                             StepInfo.TriggerType triggerType, JSONObject jSONObject) {
        promotionManager = promotionManager3;
        this.set = set;
        this.promotionId = promotionId;
        this.triggerType = triggerType;
        promotionsJson = jSONObject;
    }
}
