/*
 * Makes the bubble layout show the main bubble with the checkmark image (state 6) on a background
 * in the primary color. It leaves the progress tracker untouched.
 */
package app.overlay;

import android.view.View;

public class MessageBubbleStep extends BubbleStateFactory.HiddenBubbleState {
    @Override // app.overlay.BubbleStateFactory.HiddenBubbleState
    public void onProgressTracker(ProgressTrackerView progressTrackerView) {
    }

    public MessageBubbleStep() {
        super();
    }

    @Override // app.overlay.BubbleStateFactory.HiddenBubbleState
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        // The parent's handling runs first, so the visibility, image and background set below are
        // applied after it.
        super.onBubbleLayout(bubbleLayout);
        MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        mainBubbleView.setVisibility(View.VISIBLE);
        mainBubbleView.setMainBubbleState(6);
        Utils.setBackgroundSafely(mainBubbleView, createBackground(ThemeValues.colorPrimary));
    }
}
