/*
 * Bubble state that runs the hidden-state setup first, then shows the main bubble view, sets its
 * state to 5 and gives it a green theme background.
 */
package app.overlay;

import android.view.View;

public class MainBubbleStyle
extends BubbleStateFactory.HiddenBubbleState {
    public MainBubbleStyle() {
        super();
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        super.onBubbleLayout(bubbleLayout);
        MainBubbleView bubbleView = bubbleLayout.getMainBubbleView();
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.setMainBubbleState(5);
        Utils.setBackgroundSafely(bubbleView, createBackground(ThemeValues.colorGreen));
    }
}
