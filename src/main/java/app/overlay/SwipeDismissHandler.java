/*
 * Decides, for touch events passed to handleTouch, whether the target view should be dismissed and
 * then tells the SwipeListener. A touch outside the view's visible screen rectangle dismisses at
 * once. Inside the view, a DOWN, MOVE, UP sequence fires onSwiped when it is fast or long enough
 * and matches the configured direction. The view and listener are held weakly, and downEvent and
 * swiping carry gesture state between calls.
 */
package app.overlay;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * SwipeDismissHandler used to dismiss views by swipe gesture
 */

public class SwipeDismissHandler {
    /**
     * Distance threshold in dp, compared with the pxToDp value of the raw pixel movement.
     */
    public int distanceThreshold;
    /**
     * Speed threshold in raw pixels per millisecond of event time.
     */
    public float velocityThreshold;

    public WeakReference<SwipeListener> callbackRef;
    public WeakReference<View> viewRef;

    public MotionEvent downEvent = null;
    public boolean swiping = false;

    public String direction;

    public SwipeDismissHandler(int percentage, String direction, View targetView, SwipeListener listener) {
        callbackRef = new WeakReference<>(listener);
        viewRef = new WeakReference<>(targetView);

        // percentage scales both thresholds linearly. A value of 0 gives 0.5 px/ms and 10 dp, and
        // 100 gives 8.0 px/ms and 240 dp. A value of 50 gives 0.5 + 3.75 = 4.25 px/ms and 10 + 115
        // = 125 dp.
        velocityThreshold = 0.5f + (7.5f * (percentage / 100f));
        distanceThreshold = 10 + (int) ((percentage / 100f) * 230);
        this.direction = direction;
    }

    public void handleTouch(MotionEvent event) {
        try {
            // Once the view has been collected, the inside check is skipped and every event goes
            // straight to gesture tracking.
            if (viewRef.get() != null) {
                boolean isInside = false;
                View view = viewRef.get();
                if (view != null) {
                    try {
                        // A WebView counts every touch as inside the target
                        if (view instanceof WebView) {
                            isInside = true;
                        } else { // Native view, try to filter out anything outside the hierarchy
                            Rect viewRect = new Rect();
                            view.getGlobalVisibleRect(viewRect);
                            // Raw coordinates are in screen space, the same space
                            // getGlobalVisibleRect fills, so the two can be compared directly.
                            isInside = viewRect.contains((int) event.getRawX(), (int) event.getRawY());
                        }
                    } catch (Exception e) {
                        // If measuring throws, isInside stays false and the touch is handled as
                        // outside.
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                }

                // Touch is OUTSIDE of target area - dismiss view
                if (!isInside) {
                    swiping = false;
                    if (callbackRef.get() != null) {
                        // The listener receives a copy made by MotionEvent.obtain, not the
                        // caller's event.
                        callbackRef.get().onSwiped(MotionEvent.obtain(event));
                    }
                    return;
                }
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A copy is kept because the UP branch needs the DOWN position and time after
                    // the original event may have been reused.
                    downEvent = MotionEvent.obtain(event);
                    swiping = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Any MOVE marks the gesture as a swipe; an UP with no MOVE since the DOWN is
                    // ignored.
                    swiping = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (swiping && downEvent != null) {
                        // get the velocity
                        float velocityX = Math.abs(downEvent.getRawX() - event.getRawX()) / ((float) (event.getEventTime() - downEvent.getEventTime()));
                        // Both speeds divide by the same elapsed time. Because this is float
                        // division, equal timestamps give Infinity, or NaN with no movement, and
                        // NaN fails every comparison below.
                        float velocityY = Math.abs(downEvent.getRawY() - event.getRawY()) / ((float) (event.getEventTime() - downEvent.getEventTime()));

                        // Converting to dp keeps the distance threshold the same physical size
                        // across screen densities.
                        int actualM = Utils.pxToDp((int) Math.abs(downEvent.getRawX() - event.getRawX()));
                        int actualN = Utils.pxToDp((int) Math.abs(downEvent.getRawY() - event.getRawY()));


                        // Passing any one threshold on either axis is enough here. For example, at
                        // percentage 50 a 200 dp drag qualifies because 200 > 125, whatever its
                        // speed; the direction switch then checks the dominant axis.
                        if (velocityX > velocityThreshold || actualM > distanceThreshold ||  (velocityY > velocityThreshold || actualN > distanceThreshold)) {

                            if (callbackRef.get() != null) {
                                boolean dismiss = false;
                                // "right" and "left" need more horizontal dp than vertical, and
                                // "top" and "bottom" the reverse. Screen y grows downward, so
                                // "top" means the finger ended higher. An unrecognised string
                                // never dismisses, and a null one makes the switch throw into the
                                // outer catch.
                                switch (direction) {
                                    case "right":
                                        dismiss = downEvent.getRawX() < event.getRawX() && actualM > actualN;
                                        break;
                                    case "left":
                                        dismiss = downEvent.getRawX() > event.getRawX() && actualM > actualN;
                                        break;
                                    case "top":
                                        dismiss = downEvent.getRawY() > event.getRawY() && actualM < actualN;
                                        break;
                                    case "bottom":
                                        dismiss = downEvent.getRawY() < event.getRawY() && actualM < actualN;
                                        break;
                                    case "any_side":
                                        // any swipe direction dismisses
                                        dismiss = true;
                                        break;
                                }

                                if (dismiss) {
                                    callbackRef.get().onSwiped(MotionEvent.obtain(event));
                                }
                            }
                        }
                    }
                    // Cleared on every UP so the next gesture needs its own MOVE.
                    swiping = false;
                    break;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public interface SwipeListener {
        void onSwiped(MotionEvent event);
    }
}
