/*
 * Sets up the bubble controls for a capture step, choosing the setup by whether the step is the
 * final one. Each on… method adjusts one widget: the precise-capture overlay, the label badge, or
 * the bubble layout with its main, secondary and navigate bubbles.
 */
package app.overlay;

import android.view.View;

public class FinalStepBubbleStyle extends BubbleStateFactory.HiddenBubbleState {

    public final boolean isLastStep;

    public FinalStepBubbleStyle(boolean isLastStep) {
        super();
        this.isLastStep = isLastStep;
    }

    @Override
    public void onPreciseCaptureOverlay(PreciseCaptureOverlay overlay) {
        // Hidden when the decor view is in use or on the last step; reset runs in both cases.
        overlay.setVisibility(Utils.shouldUseDecorView() || isLastStep ? View.GONE : View.VISIBLE);
        overlay.reset();
    }

    @Override
    public void onLabelBadge(LabelBadgeView label) {
        // INVISIBLE rather than GONE, so the badge keeps its layout space on the last step.
        label.setVisibility(isLastStep ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        final MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        final BubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
        final BubbleIconView navigateBubbleView = bubbleLayout.getNavigateBubbleView();

        mainBubbleView.setVisibility(View.VISIBLE);
        mainBubbleView.setEnabled(true);
        bubbleLayout.getEditWtBadge().setVisibility(View.GONE);
        bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(0);
        bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(View.GONE);

        int bubbleMainState;

        // The navigate state and main bubble state are chosen as a pair: 3 and 10 on the last
        // step, 2 and 9 otherwise.
        if (isLastStep) {
            navigateBubbleView.setState(3);
            bubbleMainState = 10;
        } else {
            navigateBubbleView.setState(2);
            bubbleMainState = 9;
        }
        mainBubbleView.setMainBubbleState(bubbleMainState);
        Utils.setBackgroundSafely(mainBubbleView, createBackground(ThemeValues.colorWhite));

        secondaryBubbleView.setVisibility(View.VISIBLE);
        secondaryBubbleView.setState(2);
    }

}
