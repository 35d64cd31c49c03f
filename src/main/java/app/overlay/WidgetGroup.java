/*
 * Parses a group widget from JSON. Besides the base PromoData fields, it reads groupType and a
 * "widgets" object, whose keys are sorted and each parsed with PromotionUtils.parseStep into the
 * ordered children list.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A widget holding an ordered set of child widgets.
 */
public class WidgetGroup extends PromoData {

    public List<PromoData> widgets;
    public String groupType;

    public WidgetGroup(JSONObject jsonMessage, long timestamp) {
        super(jsonMessage, timestamp);

        this.groupType = jsonMessage.optString("groupType");

        JSONObject widgetsObj = jsonMessage.optJSONObject("widgets");

        // With no widgets object, or an empty one, widgets stays null and toJson leaves out the
        // widgets key.
        if (widgetsObj == null || widgetsObj.length() == 0) {
            return;
        }
        widgets = new ArrayList<>();
        ArrayList<String> keyNames = new ArrayList<>();
        Iterator<String> it = widgetsObj.keys();
        while(it.hasNext()){
            String key = it.next();
            if(key!= null)  keyNames.add(key);
        }

        // JSONObject key order is not guaranteed, so the keys are sorted to fix the children's
        // order.
        Collections.sort(keyNames, new NumericStringComparator());

        for (String key : keyNames) {
            try {
                PromoData wObj = PromotionUtils.parseStep(widgetsObj.getJSONObject(key), timestamp);
                widgets.add(wObj);
            } catch (Exception ex) {
                Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("Can't add widget object from JSON - ")));
            }
        }

    }

    /**
     * Serializes this group together with its child widgets.
     * Each child may itself be a group, so this is recursive.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            if (this.widgets != null) {
                JSONObject widgetsObject = new JSONObject();
                for (int i = 0; i < this.widgets.size(); i++) {
                    PromoData widget = this.widgets.get(i);
                    // Children are renumbered by list position: three children read from keys "1",
                    // "5" and "9" are written under "0", "1" and "2" in list order.
                    widgetsObject.put(String.valueOf(i), widget.toJson());
                }
                json.put("widgets", widgetsObject);
            }
            json.put("groupType", this.groupType);
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }

        return json;
    }
}
