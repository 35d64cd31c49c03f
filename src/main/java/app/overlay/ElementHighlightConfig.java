/*
 * Holds element-highlight settings read from a JSON object and writes them back through toJson
 * under the keys enabled, delay and tap_effect.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

public class ElementHighlightConfig {
    public boolean enabled;
    public int delay;
    public boolean tapEffect;
    public boolean configured;

    public ElementHighlightConfig(JSONObject elementHighlightConfig) {
        try {
            enabled = elementHighlightConfig.optBoolean("enabled");
            // A missing or non-numeric delay falls back to 400, and a missing enabled or
            // tap_effect reads as false.
            delay = elementHighlightConfig.optInt("delay", 400);
            tapEffect = elementHighlightConfig.optBoolean("tap_effect");
            // configured starts false and is never written by toJson, so a JSON round trip always
            // reads it back as false.
            configured = false;
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enabled", enabled);
            jsonObject.put("delay", delay);
            jsonObject.put("tap_effect", tapEffect);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        return jsonObject;
    }
}
