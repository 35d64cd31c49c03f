/*
 * Holds a style object and an ordered list of widgets for one index, built from JSON, copied from
 * another instance, or assembled from parts. toJson writes the widgets as an object keyed by list
 * position ("0", "1" and so on). The JSON constructor reads that object back by sorting its keys
 * and parsing each entry with PromotionUtils.parseStep.
 */
package app.overlay;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StyledWidgets {
    public JSONObject style;
    public List<PromoData> widgets;

    public int widgetIndex;

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            // With org.json, put with a null value removes the key, so a null style is simply
            // absent from the output.
            result.put("style", style);

            // A null list writes no widgets key, while an empty list writes an empty object.
            if (widgets != null) {
                JSONObject widgetsJson = new JSONObject();
                for (int i = 0; i < widgets.size(); i++) {
                    widgetsJson.put(String.valueOf(i), widgets.get(i).toJson());
                }
                result.put("widgets", widgetsJson);
            }
        } catch (JSONException e) {
            Logger.log(Log.ERROR, "JSONException: " + e.getMessage());
        }
        return result;
    }

    /**
     * Each widget is copied through PromoData's copy constructor, while the style object is shared
     * by reference; a null source list yields an empty list.
     */
    public StyledWidgets(StyledWidgets widgetsData) {
        this.style = widgetsData.style;
        this.widgetIndex = widgetsData.widgetIndex;
        this.widgets = new ArrayList<>();

        if (widgetsData.widgets != null) {
            for (int i = 0; i < widgetsData.widgets.size(); i++) {
                PromoData widget = widgetsData.widgets.get(i);
                this.widgets.add(new PromoData(widget));
            }
        }
    }

    public StyledWidgets(JSONObject widgetsData, long promotionId, int idx) {
        this.widgetIndex = idx;
        // Style
        this.style = widgetsData.optJSONObject("style");

        // Widgets
        this.widgets = new ArrayList<>();
        // A missing or empty widgets object leaves the list empty rather than null.
        final JSONObject widgetsJson = widgetsData.optJSONObject("widgets");
        if (widgetsJson != null && widgetsJson.length() != 0) {
            ArrayList<String> mapKeys = new ArrayList<>();
            Iterator<String> valuesKeys = widgetsJson.keys();
            while (valuesKeys.hasNext()) {
                String key = valuesKeys.next();
                if (key != null) {
                    mapKeys.add(key);
                }
            }

            // Keys are ordered with NumericStringComparator before parsing, so list order follows
            // that comparator, not the JSONObject's key iteration order.
            Collections.sort(mapKeys, new NumericStringComparator());

            for (String key : mapKeys) {
                try {
                    this.widgets.add(PromotionUtils.parseStep(widgetsJson.getJSONObject(key), promotionId));
                } catch (Exception e) {
                    Logger.log(Log.ERROR, "Can't add widget object from JSON - " + e.getMessage());
                }
            }
        }
    }

    public StyledWidgets(JSONObject style, List<PromoData> widgets, int idx) {
        this.style = style;
        // The given list is stored as is, so later changes the caller makes to it show up here.
        this.widgets = widgets;
        this.widgetIndex = idx;
    }
}
