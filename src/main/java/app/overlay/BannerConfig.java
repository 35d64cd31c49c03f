/*
 * Holds a banner's show flag and color; with null JSON show stays false, while present JSON
 * without a "show" key makes it true.
 */
package app.overlay;

import org.json.JSONObject;

public class BannerConfig {
    public boolean show;
    public String color = ThemeValues.colorLightGray;

    public BannerConfig(final JSONObject bannerConfig) {
        if (bannerConfig != null) {
            show = bannerConfig.optBoolean("show", true);
            color = bannerConfig.optString("color", ThemeValues.colorLightGray);
        }
    }
}
