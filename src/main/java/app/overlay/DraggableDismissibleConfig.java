/*
 * A tour step that also reads the docking mode from the JSON's draggable object and the dismiss
 * action from its dismissible object; this constructor leaves both offsets null.
 */
package app.overlay;

import org.json.JSONObject;

public class DraggableDismissibleConfig extends TourStep {
    public String dismissAction;

    public String dockingMode;

    public Float endOffset = null;

    public Float startOffset = null;

    public DraggableDismissibleConfig(JSONObject json, int index, long timestamp) {
        super(json, index, timestamp);
        // Each read has its own try block, so a failure in one still lets the other run. A missing
        // object leaves the field null.
        try {
            JSONObject draggable = json.optJSONObject("draggable");
            if (draggable != null) {
                this.dockingMode = draggable.optString("docking");
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        try {
            JSONObject dismissible = json.optJSONObject("dismissible");
            if (dismissible != null) {
                this.dismissAction = dismissible.optString("action");
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }
}
