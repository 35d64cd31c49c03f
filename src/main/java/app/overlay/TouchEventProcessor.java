package app.overlay;

import android.view.MotionEvent;

/**
 * Sees every touch of the tracked windows (TouchTrackingCallback): each one marks user activity,
 * so dynamic campaigns wait until the user has left the screen alone (PromotionDecider checks
 * that the activity marks are at least 1.5 s old).
 */
public class TouchEventProcessor {

    public long lastTouchTime;

    public void process(MotionEvent event) {
        if (event == null) {
            return;
        }
        lastTouchTime = Utils.getUnixTimeSeconds();
        PromotionSampler.instance.counters.lastSampleEnd = lastTouchTime;
    }
}
