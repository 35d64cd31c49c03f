/*
 * Container overlay that appears and disappears together with an optional tooltip and frame for a
 * spotlight step. showStep stores the step's animation config. It starts an appear animator on
 * this view with no config, and on the tooltip and the frame with the step's config; the frame is
 * animated only when a tooltip exists. hideStep fades out the tooltip with the stored config and
 * then this view. Each fade-out ends by removing this whole overlay from its parent, either when
 * its animator finishes or immediately when no animator is produced or creating one fails.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

@SuppressLint("ViewConstructor")
public class SpotlightOverlay extends RelativeLayout {

    public RelativeLayout.LayoutParams layoutParams;
    public FrameLayout frame;
    public PromotionLayout tooltip;
    public AnimationConfig currentStep;
    /**
     * Stored by setListener. Nothing in this class reads it.
     */
    public Marker listener;

    public SpotlightOverlay(Context context, RelativeLayout.LayoutParams params) {
        super(context);

        this.setLayoutParams(params);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams = params;
        this.setTag("WALKME_VIEW");
    }

    public void onHidden(){

    }

    /**
     * show speech bubble for current item.
     */
    public void showStep(AnimationConfig config) {
        currentStep = config;
        // The overlay itself always animates with a null config, whatever step is shown.
        animateView(this, null);

        if (tooltip != null) {
            animateView(tooltip, config);
            if (frame != null) {
                animateView(frame, config);
            }
        }
    }

    public void animateView(View view, AnimationConfig config) {
        try {
            ObjectAnimator anim = PromotionUtils.createAnimator(view, config, true);
            if (anim != null) {
                anim.start();
            }
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
        }
    }

    /**
     * hide speech bubble for current item, then the overlay itself
     */
    public void hideStep() {
        if (tooltip != null) {

            // currentStep is the config saved by the last showStep, so hideStep reverses that
            // step's tooltip animation.
            fadeOutView(tooltip, currentStep);
        }

        fadeOutView(this, null);
    }

    public static void detachView(SpotlightOverlay overlay) {
        overlay.detachFromParent();
    }

    public final void fadeOutView(View view, AnimationConfig config) {
        try {
            ObjectAnimator anim = PromotionUtils.createAnimator(view, config, false);
            if (anim != null) {
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The overlay is removed even when the animated view is the tooltip, so
                        // the first fade-out to finish detaches everything.
                        detachView(SpotlightOverlay.this);
                    }
                });
                anim.start();
            } else {
                detachFromParent();
            }
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
            detachFromParent();
        }
    }

    /**
     * After the first removal there is no parent, so later calls from the other fade-out do
     * nothing.
     */
    private void detachFromParent() {
        try{
            if(getParent()!=null)((ViewGroup)getParent()).removeView(this);
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
        }
    }

    public void setListener(Marker listener) {
        this.listener = listener;
    }
}
