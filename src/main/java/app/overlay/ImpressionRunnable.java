/*
 * A background check, scheduled by ClickableAdView.onStateChanged, that fires the current
 * element's CTA once the anchor is no longer showing or the element is found without a view. It
 * runs only for skippable elements and marks the step info handled before calling the click
 * listener.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

public class ImpressionRunnable implements Runnable {

    public final ClickableAdView owner;

    public ImpressionRunnable(ClickableAdView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StepElement element = owner.adContent != null ? owner.adContent.getCurrentElement() : null;
        if (element != null && element.skippable) {
            // fire when the anchor is gone, or when it is still shown but the element has no view any more
            boolean trigger = false;
            // The anchor counts as visible only when it exists, its window is not GONE and the
            // overlay still has a parent.
            boolean anchorVisible = owner.anchorView != null && owner.anchorView.getWindowVisibility() != View.GONE && owner.getParent() != null;
            if (anchorVisible) {
                ActivityLifecycleTracker session = ActivityLifecycleTracker.getInstance();
                Activity activity = session.getCurrentActivity();
                if (activity != null) {
                    ViewElement anchor = ElementFinder.findElementInActivity(new WeakReference<>(activity), element, false, false);
                    // Fires when the element is found but has lost its view. A null lookup result
                    // does not fire.
                    trigger = anchor != null && anchor.getView() == null;
                }
            } else {
                trigger = true;
            }

            if (trigger && owner.adContent != null && owner.clickListener != null) {
                owner.adContent.stepInfo.handled = true;
                owner.clickListener.onCtaEvent(element.ctaId, element.cta, owner.adView.promotionId);
            }
        }
    }
}
