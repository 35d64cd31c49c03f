/*
 * Holds an animation's type and direction, read from JSON with 0 for any missing key.
 */
package app.overlay;

import org.json.JSONObject;

public class AnimationConfig {

    public int type = 0;
    public int direction;

    public AnimationConfig() {
    }

    public AnimationConfig(JSONObject config) {
        type = config.optInt("type", 0);
        direction = config.optInt("direction", 0);
        config.optInt("duration", 300);
    }

}
