/*
 * Builds the full-screen spotlight layer for the current step of a walkthrough. It reads the
 * step's style, applies a mask background and a tooltip according to the step's canvas components,
 * and then shows the step's animation. The passed object must be a Walkthrough, because the cast
 * throws otherwise. A missing step or style JSON returns before any background, tooltip or
 * animation is set.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.util.List;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class ComponentLayout extends SpotlightOverlay {

    /**
     * Set when a mask component is found; the background colour is applied only when this is true.
     */
    public boolean hasBackgroundColor;

    public ComponentLayout(Context context, WMPromotionObject object, RelativeLayout.LayoutParams params) {
        super(context, params);

        Walkthrough promotion = (Walkthrough) object;

        TourStep currentPromo = promotion.getCurrentStep();

        if (currentPromo == null) {
            return;
        }

        JSONObject jsonObject = currentPromo.getStyleJson();

        if (jsonObject == null) {
            return;
        }

        AdStyle style = PromotionUtils.parseViewStyle(jsonObject);
        // A non-empty align wins: "top" in any case gives top, and any other value gives bottom.
        // With neither align nor verticalAlign set, bottom is used.
        if (!TextUtils.isEmpty(style.align)) {
            style.verticalAlign = style.align.equalsIgnoreCase("top") ? "top" : "bottom";
        } else if (TextUtils.isEmpty(style.verticalAlign)) {
            style.verticalAlign = "bottom";
        }

        int maskColor = ThemeValues.colorScrim;
        List<CanvasComponent> canvasComponents = currentPromo.components;


        if (canvasComponents != null) {
            for (CanvasComponent canvasElement : canvasComponents) {
                int canvasElementId = canvasElement.canvasId;
                // Each component's panel style is looked up by its canvas id and may be absent.
                StyledWidgets widget = currentPromo.canvasPanels.get(canvasElementId);
                JSONObject panelJson = widget != null ? widget.style : null;
                AdStyle styles = panelJson != null ? PromotionUtils.parseViewStyle(panelJson) : null;
                switch (canvasElement.type) {
                    case COMPONENT_TYPE_MASK:
                        hasBackgroundColor = true;
                        // The mask colour is parsed from the panel's textColor, with an alpha
                        // taken from backgroundColor read as a float. A missing style or any parse
                        // error gives the theme scrim, and when there are several masks the last
                        // one decides.
                        if (styles != null && styles.textColor != null) {
                            try {
                                int tempColor = Color.parseColor(styles.textColor);
                                maskColor = Utils.applyAlpha(tempColor, Float.parseFloat(styles.backgroundColor));
                            } catch (Exception ex) {
                                maskColor = ThemeValues.colorScrim;
                            }
                        } else {
                            maskColor = ThemeValues.colorScrim;
                        }
                        break;

                    case COMPONENT_TYPE_PROMOTION:
                        // The tooltip is added only when the step does not already report one.
                        if (!currentPromo.hasTooltip) {
                            tooltip = new PromotionLayout(context, currentPromo, style, false, layoutParams, null);
                            addView(tooltip);
                        }
                        break;
                }
            }
        }

        if (hasBackgroundColor) {
            this.setBackgroundColor(maskColor);
        }

        // If no animation is set yet, the step's own animation is used, then the walkthrough's.
        if (currentStep == null) {
            currentStep = currentPromo.animation;

            if (currentStep == null) {
                currentStep = promotion.animation;
            }
        }

        showStep(currentStep);
    }
}
