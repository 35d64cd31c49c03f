/*
 * Builds the overlay that hosts a promotion's layout. It parses the promotion's style JSON, picks
 * a shaded or transparent background, adds an optional shadow frame and the promotion layout, then
 * repositions that layout from the configured offsets. All the work happens in the constructor,
 * and nothing beyond the background is added when no style is parsed. Failures in the shadow and
 * positioning steps are logged and leave the layout in its default placement.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import org.json.JSONObject;

/**
 * A view that holds a tour step over a shaded screen background.
 */
@SuppressLint("ViewConstructor")
public class PromotionContainerView extends SpotlightOverlay {

    public PromotionContainerView(final Context context,
                                  final RelativeLayout.LayoutParams layoutParams,
                                  final WMPromotionObject promotion,
                                  final CtaProvider.CtaListener ctaListener) {
        super(context, layoutParams);

        // The promotion must be a DraggableDismissibleConfig at runtime; any other type makes this
        // cast throw out of the constructor.
        final DraggableDismissibleConfig config = (DraggableDismissibleConfig) promotion;

        //If the promotion has style json apply its values
        AdStyle adStyle = null;
        final JSONObject jsonObject = config.getStyleJson();
        if (jsonObject != null) {
            adStyle = PromotionUtils.parseViewStyle(jsonObject);
        }
        // The shade is applied only when the style has its border flag set. Its colour comes from
        // textColor and its alpha from backgroundColor read as a float, and any parse failure
        // keeps the theme scrim.
        if (adStyle != null && adStyle.hasBorder) {
            int screenShade = ThemeValues.colorScrim;  // Default screen shade
            if (adStyle.textColor != null) {
                try {
                    int color = Color.parseColor(adStyle.textColor);
                    float alpha = Float.parseFloat(adStyle.backgroundColor);
                    screenShade = Utils.applyAlpha(color, alpha);
                } catch (final Exception ignored) {}
            }
            // Screen shade background.
            setBackgroundColor(screenShade);

        } else {
            // No background.
            setBackgroundColor(Color.TRANSPARENT);
        }

        final boolean handleVectorAngle = false;
        if (adStyle != null) {
            tooltip = new PromotionLayout(context, config, adStyle, handleVectorAngle, getLayoutParams(), ctaListener);
            // Add a shadow frame behind the tooltip layout.
            try {
                if (adStyle.textGradient != null) {
                    // The frame is added before the tooltip, so it is drawn underneath it.
                    frame = new FrameLayout(context);
                    Utils.applyShadow(frame, layoutParams, adStyle);
                    addView(frame);
                }
            } catch (final Exception e) {
                Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newStringBuilder("failed to add shadow ")));
            }
            //Add the view to the container
            addView(tooltip);
            //Arrange the stepView
            showStep(config.animation);

            try {
                //If we have a location offset set it
                if (config.startOffset != null && config.endOffset != null) {
                    // Both offsets must be present. x comes from startOffset, y from endOffset,
                    // and w from PromotionUtils.parseDimension with the style's marginLeft and
                    // this view's width.
                    try {
                        int x = PromotionUtils.percentToPx(config.startOffset, "x");
                        int y = PromotionUtils.percentToPx(config.endOffset, "y");
                        int w = PromotionUtils.parseDimension("width", adStyle.marginLeft, getLayoutParams().width);
                        // The new params are copied from the tooltip's current ones, so its size
                        // is kept and only the margins and rules change.
                        RelativeLayout.LayoutParams stepLayoutParams = new RelativeLayout.LayoutParams(tooltip.getLayoutParams());
                        //Docking horizontal: align to the right when X is positive, else to the left
                        if (config.dockingMode != null && config.dockingMode.equals("horizontal")) {
                            stepLayoutParams.topMargin = y;
                            if (x > 0) {
                                stepLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            } else {
                                stepLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            }
                        }
                        //Docking vertical: set the horizontal margins
                        else if (config.dockingMode != null && config.dockingMode.equals("vertical")) {
                            stepLayoutParams.leftMargin = x;
                            // The right margin is the screen width left over after the left offset
                            // and the width; for example, a 1080 px screen with x 100 and w 800
                            // leaves 180.
                            stepLayoutParams.rightMargin = Utils.getScreenSize().x - x - w;
                            // The layout aligns to the bottom only for a positive y; otherwise it
                            // keeps the default top placement.
                            if (y > 0) {
                                stepLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            }
                        }
                        //No docking just set the position
                        else {
                            stepLayoutParams.leftMargin = x;
                            stepLayoutParams.topMargin = y;
                            stepLayoutParams.rightMargin = Utils.getScreenSize().x - x - w;
                        }
                        tooltip.setLayoutParams(stepLayoutParams);
                    } catch (final Exception e) {
                        Logger.log(Log.ERROR, "failed to set view params " + e.getMessage());
                    }
                }
            } catch (final Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
        }
    }
}
