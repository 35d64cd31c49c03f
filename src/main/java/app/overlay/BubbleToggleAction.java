/*
 * Applies a bubble state that shows the main bubble, leaves the power-mode view untouched, and
 * sets whether the progress tracker hides its step number.
 */
package app.overlay;

import android.view.View;

public class BubbleToggleAction extends BubbleStateFactory.HiddenBubbleState {
    public final boolean enabled;

    public BubbleToggleAction(final boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubble) {
        bubble.getMainBubbleView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onWalkthroughPowerMode(WalkthroughPowerModeView overlayView) {
        // Do nothing
    }

    @Override
    public void onProgressTracker(ProgressTrackerView progressTrackerView) {
        if (enabled) {
            // While enabled, each call flips the flag, so two calls restore it; when not enabled,
            // the number is always shown.
            progressTrackerView.stepNumberHidden = !progressTrackerView.stepNumberHidden;
            progressTrackerView.invalidate();
        }
        else {
            progressTrackerView.stepNumberHidden = false;
            progressTrackerView.invalidate();
        }
    }
}
