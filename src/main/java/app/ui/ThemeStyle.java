/*
 * Precomputes drawables, sizes and an optional link color from the SDK config's theme when the
 * object is constructed. The values come from EventFactory helpers, and sdkConfig must already be
 * loaded, since a null config throws here.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import common.base.BaseModel;

import sdk.consent.ConsentService;
import sdk.consent.EventFactory;
import sdk.config.ConfigLoader;
import sdk.config.SdkConfig;
import app.events.EventDispatcher;

public class ThemeStyle extends BaseModel {

    public ConfigLoader settings;
    public EventDispatcher colorPalette;
    public ConsentService translator;
    public GradientDrawable backgroundDrawable;
    public GradientDrawable borderDrawable;
    public int cornerRadius;
    public int borderWidth;
    public int textSize;
    public boolean hasLabel;
    public int textColor;

    public ThemeStyle(
            ConfigLoader configLoader,
            EventDispatcher eventDispatcher,
            ConsentService consentService) {
        settings = configLoader;
        colorPalette = eventDispatcher;
        translator = consentService;
        
        // The theme is read only once, so later config changes do not update these fields.
        SdkConfig.ThemeConfig t = settings.sdkConfig.getTheme();
        backgroundDrawable = EventFactory.getBackgroundDrawable(t);
        borderDrawable = EventFactory.getBorderDrawable(t);
        cornerRadius = EventFactory.getCornerRadius(t);
        borderWidth = EventFactory.getBorderWidth(t);
        textSize = EventFactory.getTextSize(t);
        // The link color is optional: when it is null, hasLabel is false and textColor stays 0.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        hasLabel = t.getLinkColor() != null;
        if (hasLabel) {
            textColor = Color.parseColor(t.getLinkColor());
        }
    }
}
