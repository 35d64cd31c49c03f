/*
 * Extends WidgetGroup with an optional style for a Done button, parsed from the "doneStyle"
 * object. If that key is absent or parsing throws, doneStyle stays null.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

/**
 * DoneStyledComponent represents group with "Done" button
 */

public class DoneStyledComponent extends WidgetGroup {
    public AdStyle doneStyle;

    public DoneStyledComponent(JSONObject data, long id) {
        super(data, id);

        try {
            JSONObject json = data.optJSONObject("doneStyle");
            if (json != null) {
                doneStyle = PromotionUtils.parseViewStyle(json);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
