/*
 * Runs on demand and hands each non-null view held by the controller to the controller's status
 * listener. The order is fixed: bubble layout, result bubble, tutorial view, progress tracker,
 * then overlay view. Nothing happens when the listener is null. Any exception is logged with level
 * 6, the value of Log.ERROR, instead of being thrown.
 */
package app.overlay;

public class ComponentDispatcher implements Runnable {
    public final OverlayController controller;

    public ComponentDispatcher(OverlayController overlayController) {
        this.controller = overlayController;
    }

    @Override
    public void run() {
        try {
            if (this.controller.statusListener != null) {
                if (this.controller.bubbleLayout != null) {
                    this.controller.statusListener.onBubbleLayout(this.controller.bubbleLayout);
                }
                if (this.controller.resultBubble != null) {
                    this.controller.statusListener.onPreciseCaptureOverlay(this.controller.resultBubble);
                }
                if (this.controller.tutorialView != null) {
                    this.controller.statusListener.onLabelBadge(this.controller.tutorialView);
                }
                if (this.controller.progressTrackerView != null) {
                    this.controller.statusListener.onProgressTracker(this.controller.progressTrackerView);
                }
                if (this.controller.overlayView != null) {
                    this.controller.statusListener.onWalkthroughPowerMode(this.controller.overlayView);
                }
                return;
            }
        }
        catch (Exception exception) {
            // An exception from one listener call skips every listener call after it in this run.
            Logger.log(6, exception.getMessage());
        }
    }
}
