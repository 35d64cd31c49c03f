/*
 * Replays the screen's promotion, now the downloaded copy when an id matched, after a refresh: a
 * launcher with reopen gets the AutoSteps prompt, anything else goes to showPreview with
 * fromRefresh true; a null promotion does nothing.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;

public class RefreshSuccessRunnable implements Runnable {
    public final RefreshCallback callback;

    @Override
    public void run() {
        WMPromotionObject current = callback.screen.promotion;
        if (current != null) {
            if (current.isLauncher()) {
                RefreshCallback owner = callback;
                if (owner.reopen) {
                    PromotionsScreen.showAutoStepsDialog(owner.screen, true);
                    return;
                }
            }
            PromotionsScreen screen = callback.screen;
            PromotionsScreen.showPreview(screen, screen.promotion, true);
        }
    }

    public RefreshSuccessRunnable(RefreshCallback callback) {
        this.callback = callback;
    }
}
