/*
 * Swaps the current activity's window callback for one shared TouchTrackingCallback so that
 * touches and layout changes can be watched, and hands the callback back when tracking stops.
 * activityStarting2 creates the callback lazily, points it at the new activity, records the
 * activity's previous window callback, registers the decor view and adds a layout listener.
 * execute reruns view-transition handling and reinstalls the callback. stopTracking2 clears
 * enabled, so later activityStarting2 calls return early.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import java.lang.ref.WeakReference;

public class ActivityTracker implements ActionCallback {
    public final Point screenSize;
    public TouchTrackingCallback tracker = null;
    public boolean enabled = true;

    /**
     * Restoring is skipped when no callback was ever created or no activity is current; enabled
     * stays false either way.
     */
    public void stopTracking2() {
        Logger.log(3, "stopTracking() called");
        enabled = false;
        if (tracker != null) {
            Activity current = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (current != null) {
                tracker.restoreCallbacks(current);
            }
        }
    }

    public ActivityTracker() {
        screenSize = Utils.getScreenSize();
    }

    @Override
    public void execute() {
        try {
            if (ActivityLifecycleTracker.getInstance().getCurrentActivity() == null) {
                Logger.log(5, "couldn't find instance of current activity. UI won't be updated.");
                return;
            }

            AppContext.getInstance().onViewTransition();
            // The callback is reinstalled only when the user data asks for activity callback
            // tracking, the same condition under which activityStarting2 fills wrappedCallback.
            if (UserData.getInstance().hasTrackActivityCallback()) {
                if (tracker != null) {
                    tracker.installCallback();
                }
            }
        } catch (Exception e) {
            Logger.log(6, "something went wrong. error: %s", e.getMessage());
        }
    }

    public void activityStarting2(Activity current) {
        String k = current.getClass().getCanonicalName();

        if (!enabled) {
            Logger.log(2, "activityStarting() tracking for %s disabled.", k);
            return;
        }

        // One callback instance is reused across activities; each start only repoints activityRef.
        if (tracker == null) {
            tracker = new TouchTrackingCallback(screenSize, this);
        }

        TouchTrackingCallback callback = tracker;
        callback.activityRef = new WeakReference<>(current);
        if (current.getWindow() != null) {
            // remember the activity's own window callback before replacing it
            if (current.getWindow().getCallback() != null && !current.getWindow().getCallback().equals(callback)) {
                // Skipping when the window already holds the tracker keeps a repeated start from
                // recording the tracker as its own original callback.
                callback.originalCallback = new WeakReference<>(current.getWindow().getCallback());
                if (UserData.getInstance().hasTrackActivityCallback()) {
                    callback.wrappedCallback = current.getWindow().getCallback();
                }
            }
            View decorView = current.getWindow().peekDecorView();
            if (decorView != null) {
                callback.viewEntries.add(callback.new ViewEntry(decorView));
            }
            current.getWindow().setCallback(callback);
        }
        LayoutSizeWatcher layoutListener = callback.layoutChangeListener;
        View contentRoot = Utils.getDecorView(current);
        if (contentRoot != null) {
            // Views are rescanned before the layout listener is attached to the content root.
            ViewsMapperTouchManager.getInstance().scanViews();
            contentRoot.addOnLayoutChangeListener(layoutListener);
        }

        Logger.log(2, "activityStarting() called for %s", k);
    }
}
