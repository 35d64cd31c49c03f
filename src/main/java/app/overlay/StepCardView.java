/*
 * Overlay for one tour step. The constructor parses the step's style JSON into an AdStyle. A
 * bordered style tints the background and takes over every touch, firing the backdrop CTA on
 * touch-down. When asked, the constructor also builds and shows the tooltip, with an optional
 * close button and shadow frame. For skippable spotlight steps it registers a screen listener, so
 * a screen change or onHidden runs detachFromParent, which either sends the step CTA or detaches
 * the SlideController. hideStep unregisters that listener.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.promotion.WMPromotionObject;
import app.jsbridge.WebBridge;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Overlay view for a single tour step, with an optional tooltip.
 */
@SuppressLint("ViewConstructor")
public class StepCardView extends SpotlightOverlay {
    /**
     * Receives the CTA events fired by the backdrop touch handler and by detachFromParent.
     */
    public CtaProvider.CtaListener callback;
    public AdStyle config;

    public static final int DEFAULT_INDEX = 0;

    public TourStep step;
    /**
     * Set only for skippable spotlight steps and removed from the tracker in hideStep.
     */
    public WebBridge.ScreenListener actionListener;

    public final void detachFromParent() {
        // Acts only for spotlight steps; any other step does nothing here.
        if (step != null && step.isSpotlight())
        {
            StepElement stepElement = step.getCurrentElement();

            // For a skippable element, the step is marked handled and its CTA is sent with the
            // step URL; if callback is null, nothing happens. A missing or non-skippable element
            // instead detaches the listener, which must be a SlideController or the cast throws.
            if (stepElement != null && stepElement.skippable){
                if (callback != null) {
                    stepElement = step.getCurrentElement();
                    step.stepInfo.handled = true;
                    callback.onCtaEvent(stepElement.ctaId, "abbi://wt/step", step.promotionId);
                }
            }
            else{
                if (listener != null) {
                    SlideController listener1 = (SlideController) listener;
                    listener1.detach();
                }
            }
        }
    }

    @Override
    public void onHidden() {
        // Hiding runs the same logic as a screen change for this step.
        detachFromParent();
    }

    @Override
    public void hideStep() {
        super.hideStep();

        if (actionListener != null) {
            // Removes the listener directly from the tracker's screenListeners. When no tracker
            // exists, there is nothing to remove.
            WebBridge b = WebViewBridge.INSTANCE.tracker;
            if (b != null && actionListener != null)
                b.screenListeners.remove(actionListener);
        }
    }

    /**
     * Constructor adds tooltip to the view, if not absent
     *
     * @param c        Context for creating views
     * @param sp       Layout params to apply to the view
     * @param tourStep The tour step to use as data source
     * @param callback Callback to dispatch click events
     * @param toolT    whether to add the tooltip
     */
    public StepCardView(Context c, RelativeLayout.LayoutParams sp, WMPromotionObject tourStep, CtaProvider.CtaListener callback, boolean toolT) {
        super(c, sp);
        // The promotion must be a TourStep; any other type makes this cast throw
        // ClassCastException.
        this.step = (TourStep) tourStep;
        this.callback = callback;
        config = null;
        JSONObject o = this.step.getStyleJson();

        if (o != null) {
            config = PromotionUtils.parseViewStyle(o);
        }

        // Only bordered styles get the tinted backdrop and the touch capture; otherwise the view
        // is transparent.
        if (config != null && config.hasBorder) {
            //first load view style.
            int color = ThemeValues.colorScrim;

            if (config.textColor != null) {
                try {
                    // The colour comes from textColor, with backgroundColor parsed as a float
                    // alpha. If either parse fails, the default scrim colour stays.
                    color = Utils.applyAlpha(Color.parseColor(config.textColor), Float.parseFloat(config.backgroundColor));
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }

            this.setBackgroundColor(color);

            final String backcoverCta = TextUtils.isEmpty(step.backcoverCta) ? "abbi://none" : step.backcoverCta;

            this.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Fires only on ACTION_DOWN, so each gesture sends at most one CTA.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (!backcoverCta.equals("abbi://none")) {
                            CtaProvider.CtaListener ctaListener = StepCardView.this.callback;
                            if (ctaListener != null) {
                                ctaListener.onCtaEvent(-1, backcoverCta, tourStep.promotionId);
                            }
                        }
                    }

                    // Returns true for every event, so touches never reach views below the
                    // backdrop, even when no CTA is sent.
                    return true;
                }
            });

        } else {
            //no border.
            this.setBackgroundColor(Color.TRANSPARENT);
        }

        if (toolT) {
            // Tooltip.
            if (config != null) {
                // The tooltip is built only when a style was parsed. The close button is added
                // inside it unless the style's bold flag is set.
                tooltip = new PromotionLayout(c, step, config, step.hasTooltip, sp, callback);

                if (!config.bold) {
                    CtaImageView iv = Utils.createCloseButton(c, tourStep.promotionId, callback);
                    tooltip.addView(iv);
                }
            }

            try {
                // The shadow frame is added before the tooltip, so it is drawn beneath it. A
                // failure here is logged, and the tooltip is still added.
                if (config != null && config.textGradient != null) {

                    //add &apply shadow
                    frame = new FrameLayout(c);
                    Utils.applyShadow(frame, layoutParams, config);

                    this.addView(frame);

                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "failed to add shadow " + e.getMessage());
            }


            addView(tooltip);

            showStep(this.step.animation);
        }

        if (this.step.isSpotlight())
        {
            // The listener is registered only when the current element is skippable. Non-skippable
            // spotlight steps are not detached on a screen change.
            if (this.step.getCurrentElement() != null && this.step.getCurrentElement().skippable) {
                actionListener = new WebBridge.ScreenListener() {

                    @Override
                    public void onScreenChanged(String name) {
                        detachFromParent();
                    }

                    @Override
                    public void onElementsVisibilityChanged(HashMap<String, WebBridge.Visibility> visible) {

                    }

                    @Override
                    public void onScreenReset() {

                    }

                    @Override
                    public void onScreenElementClicked2(String id) {

                    }
                };

                // This registration is undone in hideStep; without that, the listener would stay
                // with the tracker after the step is hidden.
                WebViewBridge.INSTANCE.addTrackerListener(actionListener);
            }
        }
    }
}
