package app.overlay;

/**
 * Detaches each overlay view from its parent. It is a Runnable so it can be posted to a thread.
 */
public class BridgeCleanupTask implements Runnable {
  public final OverlayController target;

  public BridgeCleanupTask(OverlayController o) {
    target = o;
  }

  @Override
  public void run() {
    PromotionViewHelper.removeFromParent(target.resultBubble);
    PromotionViewHelper.removeFromParent(target.tutorialView);
    PromotionViewHelper.removeFromParent(target.overlayView);
    PromotionViewHelper.removeFromParent(target.rootLayout);
    PromotionViewHelper.removeFromParent(target.progressTrackerView);
  }
}
