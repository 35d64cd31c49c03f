/*
 * Pairs a lookup key with a name and color string read from JSON; when the JSON object is null,
 * only the key is set.
 */
package app.overlay;

import org.json.JSONObject;

public class NamedColor {
    public String name;
    public String color;
    public String key;
    public NamedColor(String key, JSONObject colorJson)
    {
        this.key = key;
        if (colorJson != null) {
            this.name = colorJson.optString("name");
            this.color = colorJson.optString("color");
        }
    }
}
