/*
 * Runnable that detaches the controller's result bubble, tutorial, overlay, root layout and
 * progress tracker views from their parents, in that order.
 */
package app.overlay;

public class BridgeCleanupTask implements Runnable {
  public final OverlayController target;

  public BridgeCleanupTask(OverlayController o) {
    target = o;
  }

  @Override
  public void run() {
    Utils.removeFromParent(target.resultBubble);
    Utils.removeFromParent(target.tutorialView);
    Utils.removeFromParent(target.overlayView);
    Utils.removeFromParent(target.rootLayout);
    Utils.removeFromParent(target.progressTrackerView);
  }
}
