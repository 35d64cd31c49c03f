/*
 * Keeps a tooltip container visible while its animation runs and, once an animation ends without
 * being cancelled, schedules the container's dismissal with zero delay.
 */
package app.overlay;

import android.animation.Animator;
import android.view.View;

public class BubbleAnimatorListener implements Animator.AnimatorListener {
    /**
     * Set by onAnimationCancel and cleared at each start; Android also calls onAnimationEnd after
     * a cancel, so this flag is what stops a cancelled run from dismissing the tooltip.
     */
    public boolean cancelled;
    public final TooltipContainer owner;

    public BubbleAnimatorListener(TooltipContainer tooltipContainer) {
        this.owner = tooltipContainer;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.setVisibility(View.VISIBLE);
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            TooltipContainer tooltipContainer = this.owner;
            Marker3 bubbleView = tooltipContainer.marker;
            if (bubbleView != null) {
                TooltipView tooltipView = (TooltipView) bubbleView;
            }
            tooltipContainer.scheduleDismiss(0L);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
