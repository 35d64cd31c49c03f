/*
 * Adds style options parsed from the JSON's optional style object to WidgetGroup's parsing:
 * indicator visibility and color from its indicators child, plus a swipe flag.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

public class StyledCampaign extends WidgetGroup {
    public int displayMode = 0;
    public boolean showIndicators;
    public String indicatorColor;
    public boolean enableSwipe;

    public StyledCampaign(JSONObject jsonObject, long lastUpdated) {
        super(jsonObject, lastUpdated);
        try {
            final JSONObject styleObj = jsonObject.optJSONObject("style");
            if (styleObj != null) {
                final JSONObject indicatorsObj = styleObj.optJSONObject("indicators");
                if (indicatorsObj != null) {
                    showIndicators = indicatorsObj.optBoolean("show");
                    indicatorColor = indicatorsObj.optString("color");
                }

                // When missing inside a style object this defaults to true, but it stays false
                // when style itself is absent.
                this.enableSwipe = styleObj.optBoolean("enableSwipe", true);
            }

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
