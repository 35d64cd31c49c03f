/*
 * Bubble state that runs the hidden-state layout, then shows the main bubble again, sets it to
 * main state 6 and gives it a background built from the theme's pink.
 */
package app.overlay;

import android.view.View;

public class MainBubbleVisibleAction extends BubbleStateFactory.HiddenBubbleState {
    public MainBubbleVisibleAction() {
        super();
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        super.onBubbleLayout(bubbleLayout);
        MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        mainBubbleView.setVisibility(View.VISIBLE);
        mainBubbleView.setMainBubbleState(6);
        Utils.setBackgroundSafely(mainBubbleView, this.createBackground(ThemeValues.colorPink));
    }
}
