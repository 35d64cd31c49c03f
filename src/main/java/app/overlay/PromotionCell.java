/*
 * Applies a bubble state to the overlay views, driven by isPrimary, isHidden, title and
 * Utils.shouldUseDecorView(). When the decor view is used, the overlay is hidden, the main bubble
 * gets the error background and the secondary bubble is gone. Otherwise the overlay shows, and
 * both the main and secondary bubbles are made visible and styled by isPrimary.
 */
package app.overlay;

import android.widget.TextView;
import android.animation.LayoutTransition;
import android.view.View;

public class PromotionCell extends BubbleStateFactory.HiddenBubbleState {
    public final boolean isPrimary;
    public final boolean isHidden;
    public final String title;

    public PromotionCell(boolean isPrimary, boolean isHidden, String title) {
        super();
        this.isPrimary = isPrimary;
        this.isHidden = isHidden;
        this.title = title;
    }

    @Override
    public void onPreciseCaptureOverlay(PreciseCaptureOverlay overlay) {

        if (Utils.shouldUseDecorView()) {
            overlay.setVisibility(View.GONE);
        } else {
            overlay.setVisibility(View.VISIBLE);
            if (!isPrimary) {
                // Only a non-primary cell resets the overlay.
                overlay.reset();
            }
        }
    }

    @Override
    public void onLabelBadge(LabelBadgeView label) {
        label.setVisibility(View.VISIBLE);
        label.setHighlighted(!isHidden);
        // Titles over 50 characters are cut to their first 50, so a 60-character title shows
        // characters 0 to 49.
        label.setText(title.length() > 50 ? title.substring(0, 50) : title);
    }

    @Override
    public void onBubbleLayout(BubbleLayout bubbleLayout) {
        MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
        BubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
        BubbleIconView navigateBubbleView = bubbleLayout.getNavigateBubbleView();
        navigateBubbleView.setVisibility(View.VISIBLE);
        navigateBubbleView.setState(2);

        mainBubbleView.setVisibility(View.VISIBLE);
        TextView view = bubbleLayout.getEditWtBadge();
        view.setVisibility(View.GONE);
        PreciseCaptureControls preciseCaptureButtonsLayout = bubbleLayout.getPreciseCaptureButtonsLayout();
        preciseCaptureButtonsLayout.setPreciseCaptureButtonsState(0);

        if (Utils.shouldUseDecorView()) {
            mainBubbleView.setMainBubbleState(2);
            Utils.setBackgroundSafely(mainBubbleView,
                    createBackground(ThemeValues.colorError));
            secondaryBubbleView.setVisibility(View.GONE);
        } else {
            // The primary cell gets state 6 and the error colour and stays enabled; any other cell
            // gets state 9 and white, and its main bubble is disabled.
            mainBubbleView.setMainBubbleState(isPrimary ? 6 : 9);
            Utils.setBackgroundSafely(mainBubbleView,
                    createBackground(isPrimary ? ThemeValues.colorError : ThemeValues.colorWhite));
            mainBubbleView.setEnabled(isPrimary);
            secondaryBubbleView.setVisibility(View.VISIBLE);
            secondaryBubbleView.setState(2);
            // A fresh LayoutTransition animates the layout's child changes made after this point.
            bubbleLayout.setLayoutTransition(new LayoutTransition());
        }

    }

}
