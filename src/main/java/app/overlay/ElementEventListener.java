/*
 * Declares one callback per overlay element type, each taking that element's concrete class, so an
 * implementer can handle every kind separately.
 */
package app.overlay;

/**
 * Callbacks for the different overlay element types.
 */
public interface ElementEventListener {
    void onPreciseCaptureOverlay(PreciseCaptureOverlay overlay);
    void onProgressTracker(ProgressTrackerView progressTracker);
    void onLabelBadge(LabelBadgeView labelBadgeView);
    void onWalkthroughPowerMode(WalkthroughPowerModeView walkthroughPowerModeView);
    void onBubbleLayout(BubbleLayout bubbleLayout);
}
