package app.overlay;

import android.graphics.Color;

import app.core.promotion.WMPromotionObject;

/**
 * Runnable that applies the background color from an {@link AdStyle}
 * to a {@link ClickableAdView}.
 * <p>Also sets a {@link SpotlightDrawable} if a highlight shape exists.</p>
 */
public class BackgroundColorUpdater implements Runnable {
    public final ClickableAdView view;
    public final AdStyle config;

    public BackgroundColorUpdater(ClickableAdView view, AdStyle config) {
        this.view = view;
        this.config = config;
    }

    /**
     * Applies the color from the style config to the view.
     * Also configures the spotlight highlight drawable if applicable.
     */
    @Override
    public void run() {
        // Fallback color; it stays in effect when config or textColor is null or when either parse
        // below throws.
        int color = ThemeValues.colorScrim;

        if (config != null && config.textColor != null) {
            try {
                // The hue comes from textColor and the alpha from backgroundColor parsed as a
                // float; any parse failure leaves the fallback color.
                int baseColor = Color.parseColor(config.textColor);
                float alpha = Float.parseFloat(config.backgroundColor);
                color = Utils.applyAlpha(baseColor, alpha);
            } catch (Exception ignored) {
            }
        }

        view.setBackgroundColor(color);

        WMPromotionObject obj = view.adView;
        // The spotlight drawable is installed only when a highlight shape exists and the style has
        // a border.
        if (obj != null && ((Walkthrough) obj).highlight != null && config != null && config.hasBorder) {
            view.adData = new SpotlightDrawable(((Walkthrough) obj).highlight, config);
            Utils.setBackgroundSafely(view, view.adData);
            // Touch-down handling is off only when the resolved color is 0, which is fully
            // transparent.
            view.isTouchDown = color != 0;
        }
    }
}
