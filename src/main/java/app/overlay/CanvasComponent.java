/*
 * Holds one canvas element's id, kind, canvas id, hide-on-tap flag and visibility, and converts it
 * to and from a JSONObject. The JSON constructor and toJson use the same keys and the enum's type
 * names, so a component written by toJson reads back with the same values. The enum pairs each
 * kind with the string stored under "type".
 */
package app.overlay;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CanvasComponent represents main canvas component
 */

public class CanvasComponent {
    public long elementId;
    public ComponentType type;
    public int canvasId;
    public boolean hideOnTap;
    public boolean visible = true;

    // Converting JSON to Component class
    public CanvasComponent(JSONObject json) {
        // The opt getters return defaults for missing keys: ids become 0 and hideOnTap becomes
        // false. For example, {"type":"mask","canvasid":3} gives elementId 0, MASK, canvasId 3,
        // hideOnTap false and visible true.
        elementId = json.optLong("elementid");
        ComponentType componentType;
        switch (json.optString("type")) {
            case "tooltip":
                componentType = ComponentType.COMPONENT_TYPE_TOOLTIP;
                break;
            case "mask":
                componentType = ComponentType.COMPONENT_TYPE_MASK;
                break;
            case "backcover":
                componentType = ComponentType.COMPONENT_TYPE_BACKCOVER;
                break;
            case "scroll":
                componentType = ComponentType.COMPONENT_TYPE_SCROLL;
                break;
            case "promotion":
            // Any unknown or missing type string falls through to PROMOTION.
            default:
                componentType = ComponentType.COMPONENT_TYPE_PROMOTION;
                break;
        }
        type = componentType;
        canvasId = json.optInt("canvasid");
        hideOnTap = json.optBoolean("hideOnTap");
        // When "isVisible" is absent, visibility defaults to true, matching the field initializer.
        visible = json.optBoolean("isVisible", true);
    }

    // Converting component to JSON
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("elementid", elementId);
            json.put("type", type.getTypeName());
            json.put("canvasid", canvasId);
            json.put("hideOnTap", hideOnTap);
            json.put("isVisible", visible);
        } catch (JSONException e) {
            // If a put fails, the error is logged and the partly filled object is still returned.
            Logger.log(Log.ERROR, "JSONException: " + e.getMessage());
        }
        return json;
    }


    /**
     * visible is not set here, so components built this way keep the initializer's true.
     */
    public CanvasComponent(long elementId, ComponentType type, int canvasId, boolean hideOnTap) {
        this.elementId = elementId;
        this.type = type;
        this.canvasId = canvasId;
        this.hideOnTap = hideOnTap;
    }

    public enum ComponentType {
        COMPONENT_TYPE_TOOLTIP("tooltip"),
        COMPONENT_TYPE_MASK("mask"),
        COMPONENT_TYPE_BACKCOVER("backcover"),
        COMPONENT_TYPE_PROMOTION("promotion"),
        COMPONENT_TYPE_SCROLL("scroll");

        private final String value;

        ComponentType(final String newValue) {
            value = newValue;
        }

        public String getTypeName() {
            return value;
        }

    }
}
