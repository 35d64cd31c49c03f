/*
 * A bubble state that first runs the hidden state's layout work, then shows the main bubble in
 * state 0 with a primary-color background. It also hides and resets the progress tracker.
 */
package app.overlay;

import android.view.View;

public class MainBubbleRenderer extends BubbleStateFactory.HiddenBubbleState {

    public MainBubbleRenderer() {
        super();
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        // The parent runs first, so the visibility set below is the one that holds.
        super.onBubbleLayout(bubbleLayout);
        MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        mainBubbleView.setVisibility(View.VISIBLE);
        mainBubbleView.setMainBubbleState(0);
        Utils.setBackgroundSafely(mainBubbleView,
                createBackground(ThemeValues.colorPrimary));
    }

    @Override
    public void onProgressTracker(ProgressTrackerView vew) {
        vew.setVisibility(View.GONE);
        vew.resetState();
    }
}
