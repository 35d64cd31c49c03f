/*
 * A hidden-bubble state variant that hides the progress tracker and, after the parent's layout
 * step, shows the main bubble in state 1 on a green background.
 */
package app.overlay;

import android.view.View;

public class BubbleVisibilityState extends BubbleStateFactory.HiddenBubbleState {
    @Override
    public void onProgressTracker(ProgressTrackerView progressTrackerView) {
        progressTrackerView.setVisibility(View.GONE);
    }

    public BubbleVisibilityState() {
        super();
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        // Runs first, so the visibility, state and background set below are the last ones applied.
        super.onBubbleLayout(bubbleLayout);
        MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        mainBubbleView.setVisibility(View.VISIBLE);
        mainBubbleView.setMainBubbleState(1);
        Utils.setBackgroundSafely(mainBubbleView, createBackground(ThemeValues.colorGreen));
    }
}
