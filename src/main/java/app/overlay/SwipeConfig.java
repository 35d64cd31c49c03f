package app.overlay;

import org.json.JSONObject;

/**
 * Wrapper class for the JSON swipeConfig object.
 *
 * Holds values for swipe indicator, such as direction, image url, size and padding.
 */
public class SwipeConfig {
    /**
     * Also the value kept when the key is missing.
     */
    public String direction = "left";
    public String url;
    public int size;
    public int paddingLeft;
    public int paddingRight;
    public String accessibilityLabel;

    public SwipeConfig(JSONObject object) {
        try {
            // Missing keys give "" for strings and 0 for sizes. A null object throws, is caught,
            // and every field keeps its default.
            direction = object.optString("direction", "left");
            url = object.optString("url");
            size = object.optInt("size");
            paddingLeft = object.optInt("padding-left");
            paddingRight = object.optInt("padding-right");
            accessibilityLabel = object.optString("accessibilityLabel");
        } catch (Exception e) {
            Logger.log(6, "" + e.getMessage());
        }
    }
}
