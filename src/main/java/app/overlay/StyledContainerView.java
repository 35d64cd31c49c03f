/*
 * Builds the container for a styled step. It parses the step's style JSON and, when a style
 * results, adds a promotion layout for the step. The background stays clear unless the style has a
 * border. The promo must be a TourStep or the cast throws.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class StyledContainerView extends SpotlightOverlay {

    public StyledContainerView(Context context, RelativeLayout.LayoutParams layoutParams, WMPromotionObject promo, CtaProvider.CtaListener prompter) {
        super(context, layoutParams);


        TourStep step = (TourStep) promo;

        JSONObject styleJson = step.getStyleJson();

        AdStyle adStyle = null;

        if (styleJson != null) {
            adStyle = PromotionUtils.parseViewStyle(styleJson);
        }

        int lightboxColor = 0x00000000;  // clear background
        if (adStyle != null && adStyle.hasBorder) {
            // a missing or unparsable color falls back to the scrim color
            try {
                // With a border, textColor supplies the color and backgroundColor, parsed as a
                // float, is passed as the alpha.
                lightboxColor = Utils.applyAlpha(Color.parseColor(adStyle.textColor), Float.parseFloat(adStyle.backgroundColor));
            } catch (Exception ignored) {
                lightboxColor = ThemeValues.colorScrim;
            }
        }
        setBackgroundColor(lightboxColor);
        if (adStyle != null) {
            View skin = new PromotionLayout(context, step, adStyle, false, null, prompter);
            addView(skin);
        }
    }
}
