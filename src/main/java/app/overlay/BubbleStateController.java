/*
 * Applies the hidden bubble state to the overlay views. The precise capture overlay is hidden and
 * reset, and the label badge is made invisible. The bubble layout gets an enabled, visible main
 * bubble with a white background and a visible secondary bubble, while its edit badge and precise
 * capture buttons are hidden.
 */
package app.overlay;

import android.view.View;

public class BubbleStateController extends BubbleStateFactory.HiddenBubbleState {

    public BubbleStateController() {
        super();
    }

    @Override
    public void onPreciseCaptureOverlay(PreciseCaptureOverlay preciseOverlay) {
        preciseOverlay.setVisibility(View.GONE);
        preciseOverlay.reset();
    }

    @Override
    public void onLabelBadge(LabelBadgeView labelBadge) {
        labelBadge.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleView) {
        MainBubbleView mainBubble = bubbleView.getMainBubbleView();
        BubbleView secondaryBubble = bubbleView.getSecondaryBubbleView();
        BubbleIconView navigateLayout = bubbleView.getNavigateBubbleView();

        mainBubble.setVisibility(View.VISIBLE);
        mainBubble.setEnabled(true);

        bubbleView.getEditWtBadge().setVisibility(View.GONE);
        // The precise capture buttons are given state 0 before their layout is hidden.
        bubbleView.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(0);

        bubbleView.getPreciseCaptureButtonsLayout().setVisibility(View.GONE);

        navigateLayout.setState(3);

        mainBubble.setMainBubbleState(10);
        Utils.setBackgroundSafely(mainBubble, createBackground(ThemeValues.colorWhite));

        secondaryBubble.setVisibility(View.VISIBLE);
        secondaryBubble.setState(2);
    }
}
