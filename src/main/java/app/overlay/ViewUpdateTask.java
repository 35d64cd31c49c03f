/*
 * Reattaches the overlay's views to the current activity's decor, from the result bubble to the
 * progress tracker, when an activity is current. When a status listener is set, it posts a
 * ComponentDispatcher to the main looper, and it refreshes the power-mode layout once the bubble
 * layout has a size.
 */
package app.overlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ViewUpdateTask implements Runnable {
    public final OverlayController owner;

    public ViewUpdateTask(OverlayController c) {
        owner = c;
    }

    @Override
    public void run() {
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            Utils.attachViewToDecor(currentActivity, owner.resultBubble, true);
            Utils.attachViewToDecor(currentActivity, owner.tutorialView, false);
            Utils.attachViewToDecor(currentActivity, owner.overlayView, false);
            Utils.attachViewToDecor(currentActivity, owner.rootLayout, true);
            Utils.attachViewToDecor(currentActivity, owner.progressTrackerView, false);
        }

        ElementEventListener listener = owner.statusListener;
        if (listener != null) {
            owner.statusListener = listener;
            Handler dispatch = new Handler(Looper.getMainLooper());
            dispatch.post(new ComponentDispatcher(owner));

        }

        // A zero width or height means the bubble layout has not been laid out yet, so the
        // power-mode update is skipped.
        if (owner.bubbleLayout != null && owner.bubbleLayout.getWidth() > 0 && owner.bubbleLayout.getHeight() > 0) {
            owner.updatePowerModeLayout();
        }
    }
}
