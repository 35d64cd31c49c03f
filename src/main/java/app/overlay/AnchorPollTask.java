/*
 * Polls a tooltip's anchor view on a timer thread until its window position stops changing, then
 * hands off to AnchorSettledTask on the main looper and cancels the timer. The last position and
 * the count of unchanged ticks live on the TooltipView, so the poll task keeps no state of its
 * own.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.TimerTask;

public class AnchorPollTask extends TimerTask {
    public final TooltipView tooltip;
    public final Walkthrough element;

    public AnchorPollTask(TooltipView tooltip, Walkthrough element) {
        this.tooltip = tooltip;
        this.element = element;
    }

    @Override
    public void run() {
        try {
            View anchor = tooltip.anchorView;
            if (anchor == null) {
                return;
            }
            int[] pos = new int[2];
            anchor.getLocationInWindow(pos);
            // The first tick compares against (0, 0), so an anchor already at the origin counts as
            // stable at once.
            if (tooltip.screenLocation == null) {
                tooltip.screenLocation = new int[2];
            }
            boolean stable = pos[0] == tooltip.screenLocation[0] && pos[1] == tooltip.screenLocation[1];
            // Example: an anchor fixed at (50, 80) gives counts 0, 1, 2, 3 and then 4, so the
            // handoff happens on the fifth tick.
            tooltip.stableFrames = stable ? tooltip.stableFrames + 1 : 0;
            tooltip.screenLocation[0] = pos[0];
            tooltip.screenLocation[1] = pos[1];
            // Once the anchor has kept its position for a few ticks, show the content and stop polling.
            if (tooltip.stableFrames > 3) {
                new Handler(Looper.getMainLooper()).post(new AnchorSettledTask(this));
                if (tooltip.pollTimer != null) {
                    tooltip.pollTimer.cancel();
                    tooltip.pollTimer = null;
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
    }
}
