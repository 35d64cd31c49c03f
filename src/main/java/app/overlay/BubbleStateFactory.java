/*
 * Builds the listener objects that decide which parts of the bubble overlay are shown; each
 * callback receives one view and sets its visibility and state. The hidden state hides the bubble
 * layout's children, the precise capture overlay, the progress tracker, the label badge and the
 * power mode view. The custom state is an anonymous subclass that captures the factory arguments
 * and reads the decor-view setting once. It overrides three callbacks and inherits the hidden
 * handling for the progress tracker and the power mode view.
 */
package app.overlay;

import android.animation.LayoutTransition;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BubbleStateFactory {

    /**
     * Returns a state that hides every bubble view.
     */
    public static ElementEventListener createHidden() {
        return new HiddenBubbleState();
    }

    /**
     * Returns a state that shows the bubble views configured by the given arguments.
     */
    public static ElementEventListener createCustom(
            final boolean simulateClick,
            final boolean secondaryBubble,
            final String text,
            final int preciseCaptureViewState,
            final boolean showEditWtBadge) {

        // The arguments are captured as final values, so a created state always renders the same
        // way; to change the bubble, create a new state.
        return new HiddenBubbleState() {
            // Read once when the state is created.
            public boolean useDecorView = Utils.shouldUseDecorView();

            @Override
            public void onBubbleLayout(BubbleLayout bubbleLayout) {
                MainBubbleView mainBubble  = bubbleLayout.getMainBubbleView();
                BubbleView  secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
                // Unlike the hidden base, this override does not call super, so the edit badge
                // returned by getEditWtBadge is not touched here.
                mainBubble.setVisibility(View.VISIBLE);

                BubbleIconView navigateBubble = bubbleLayout.getNavigateBubbleView();
                navigateBubble.setVisibility(View.VISIBLE);
                navigateBubble.setState(2);

                // Both conditions must hold for the reduced form. In that form the main bubble
                // gets the error colour whatever simulateClick is, and the layout transition is
                // left as it was.
                if (useDecorView && !Utils.isPopupShown()) {
                    // Hide the secondary bubble and the precise capture buttons.
                    mainBubble.setMainBubbleState(3);
                    Utils.setBackgroundSafely(mainBubble,
                            createBackground(ThemeValues.colorError));
                    secondaryBubbleView.setVisibility(View.GONE);
                    bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(View.GONE);
                } else {
                    // Full bubble: normal visual behaviour.
                    mainBubble.setMainBubbleState(simulateClick ? 3 : 9);
                    // simulateClick decides state, enablement and colour together: true gives
                    // state 3, enabled, error colour; false gives state 9, disabled, white.
                    mainBubble.setEnabled(simulateClick);

                    Utils.setBackgroundSafely(mainBubble,
                            createBackground(simulateClick
                                    ? ThemeValues.colorError
                                    : ThemeValues.colorWhite));

                    if (secondaryBubble) {
                        secondaryBubbleView.setVisibility(View.VISIBLE);
                        secondaryBubbleView.setState(2);
                    } else {
                        secondaryBubbleView.setVisibility(View.GONE);
                    }

                    // A new transition is installed on every call so that visibility changes in
                    // this layout animate; the hidden state removes it again at the end of its
                    // onBubbleLayout.
                    bubbleLayout.setLayoutTransition(new LayoutTransition());

                    bubbleLayout.getPreciseCaptureButtonsLayout()
                            .setPreciseCaptureButtonsState(preciseCaptureViewState);

                    // Capture states 8 and 10 also get levels state 4, and onPreciseCaptureOverlay
                    // tests the same two values to hide and reset the overlay, so both places must
                    // change together.
                    if (preciseCaptureViewState == 8
                            || preciseCaptureViewState == 10) {
                        bubbleLayout.getPreciseCaptureButtonsLayout()
                                .setPreciseCaptureLevelsState(4);
                    }
                }
            }

            @Override
            public void onPreciseCaptureOverlay(PreciseCaptureOverlay preciseCaptureOverlay) {
                // With the decor view in use the overlay is hidden whatever the capture state is,
                // and it is not reset.
                if (useDecorView) {
                    preciseCaptureOverlay.setVisibility(View.GONE);
                } else {
                    // Keep the overlay visible unless the capture state requires resetting it.
                    if (preciseCaptureViewState == 8
                            || preciseCaptureViewState == 10) {
                        preciseCaptureOverlay.setVisibility(View.GONE);
                        preciseCaptureOverlay.reset();
                    } else {
                        preciseCaptureOverlay.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onLabelBadge(LabelBadgeView editWtBadge) {
                // The badge is highlighted when showEditWtBadge is false, and it is made visible
                // in both cases.
                editWtBadge.setHighlighted(!showEditWtBadge);
                editWtBadge.setVisibility(View.VISIBLE);
                // The text is cut to its first 50 characters: a 70-character text shows characters
                // 0 to 49, and a 30-character text stays whole.
                String tooltip = text.length() > 50 ? text.substring(0, 50) : text;
                editWtBadge.setText(tooltip);
            }

            // The progress tracker and the power mode view stay hidden as in HiddenBubbleState
        };
    }

    // ---------------------------------------------------------------------------
    // Inner class: hidden base state (internal only — not part of the public API)
    // ---------------------------------------------------------------------------

    static class HiddenBubbleState implements ElementEventListener {

        @Override
        public void onBubbleLayout(BubbleLayout bubbleLayout) {
            // Each child view obtained here is hidden, and the main bubble is re-enabled so that a
            // custom state which disabled it does not leave it disabled.
            bubbleLayout.getMainBubbleView().setVisibility(View.GONE);
            bubbleLayout.getMainBubbleView().setEnabled(true);
            bubbleLayout.getSecondaryBubbleView().setVisibility(View.GONE);
            bubbleLayout.getNavigateBubbleView().setVisibility(View.GONE);
            bubbleLayout.getEditWtBadge().setVisibility(View.GONE);
            bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(View.GONE);
            bubbleLayout.setLayoutTransition(null);
        }

        @Override
        public void onPreciseCaptureOverlay(PreciseCaptureOverlay preciseCaptureOverlay) {
            preciseCaptureOverlay.setVisibility(View.GONE);
        }

        @Override
        public void onProgressTracker(ProgressTrackerView progressTrackerView) {
            progressTrackerView.setVisibility(View.GONE);
        }

        @Override
        public void onLabelBadge(LabelBadgeView editWtBadge) {
            editWtBadge.setVisibility(View.GONE);
        }

        @Override
        public void onWalkthroughPowerMode(WalkthroughPowerModeView walkthroughPowerModeView) {
            walkthroughPowerModeView.setVisibility(View.GONE);
        }

        /**
         * Creates a circular {@link GradientDrawable} with the given fill color.
         *
         * @param color hex color string, e.g. {@code "#FF0000"}
         */
        public GradientDrawable createBackground(String color) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // nothing here catches it, so the ThemeValues colours passed in must be valid colour
            // strings.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor(color));
            return drawable;
        }
    }
}
