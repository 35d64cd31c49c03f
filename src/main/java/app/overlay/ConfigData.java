/*
 * Wraps a configuration JSON object and reads values from its "app" and "promotions" sections. The
 * median time is parsed once and cached in medianTime. Elements come back as the raw nested
 * object. Promotions are scanned for filter expressions, and their interaction targets are
 * gathered into one flat list. Read failures are logged and give null or a partial result.
 */
package app.overlay;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigData {
    public final JSONObject data;
    public String name;
    /**
     * Cache for getMedianTime2; null means not parsed yet or the parse failed, so a failed parse
     * is tried again on the next call.
     */
    public Double medianTime;

    public ConfigData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }

    /**
     * Example: {"app":{"sd_median":"2.5"}} gives 2.5, and later calls return the cached value
     * without reading the JSON again.
     */
    public Double getMedianTime2() {
        if (medianTime != null) {
            return medianTime;
        }
        try {
            medianTime = Double.parseDouble(data.getJSONObject("app").getString("sd_median"));
            return medianTime;
        } catch (NumberFormatException e) {
            Logger.log(Log.ERROR, "getMedianTime() NumberFormatException error: %s", e.getMessage());
        } catch (JSONException e) {
            Logger.log(Log.ERROR, "getMedianTime() JSONException error: %s", e.getMessage());
        }

        return null;
    }

    public JSONObject getElements2() {
        try {
            // optJSONObject gives null when "elements" is missing or is not an object, so both
            // cases reach the null return; a missing "app" throws and is logged.
            if (this.data.getJSONObject("app").optJSONObject("elements") != null) {
                return this.data.getJSONObject("app").optJSONObject("elements");
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "getElements() JSONException error: %s", e.getMessage());
        }
        return null;
    }

    /**
     * Returns a raw List of strings; their order follows the key iteration of the "promotions"
     * object.
     */
    public List getPromotions() {
        List<String> results = new ArrayList<>();
        try {
            JSONObject promotions = data.getJSONObject("promotions");
            Iterator<String> keys = promotions.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A promotion entry that is not an object makes the next line throw, which ends
                // the scan and returns the targets collected so far.
                JSONObject promotion = promotions.optJSONObject(key);
                JSONObject filter = promotion.optJSONObject("filter");
                // Promotions without a "filter" object add nothing to the result.
                if (filter != null) {
                    String clause = filter.optString("expression");
                    List<String> partial = PromotionUtils.extractInteractionTargets(clause);
                    results.addAll(partial);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "getPromotionDataById() JSONException error: %s", e.getMessage());
        }

        return results;
    }
}
