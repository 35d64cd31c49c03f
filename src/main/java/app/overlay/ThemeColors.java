/*
 * Reads on and off color strings from theme JSON; a null object leaves both null.
 */
package app.overlay;

import org.json.JSONObject;

public class ThemeColors {
    public String onColor;
    public String offColor;

    public ThemeColors(JSONObject themeData){
        if (themeData != null) {
            onColor = themeData.optString("on-color");
            offColor = themeData.optString("off-color");
        }
    }
}
