/*
 * Reacts to layout changes by rescanning views and then running the owner's callback on a parallel
 * executor. onLayoutChange works out how much the width and height changed, skips a change that
 * matches lastSize, and otherwise schedules notifyLayoutSettled. The owner callback is held weakly
 * so the watcher does not keep it alive. The constructor also registers a touch listener with the
 * shared ViewsMapperTouchManager.
 */
package app.overlay;

import android.graphics.Point;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;

public class LayoutSizeWatcher implements View.OnLayoutChangeListener {

    public WeakReference<ActionCallback> ownerRef;
    public Point lastSize;

    public void notifyLayoutSettled() {
        ViewsMapperTouchManager instance = ViewsMapperTouchManager.getInstance();
        instance.scanViews();
        if (Settings2.debugLogging){
            // With debug logging on, a StepRunner is posted through the manager's logger two
            // seconds after the scan.
            instance.logger.postDelayed(new StepRunner(instance), 2000);
        }
        // The weak reference may have been cleared by now, in which case only the scan happens.
        if (ownerRef.get() != null) {
            ownerRef.get().execute();
        }
    }


    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // These are size deltas, not sizes: a view going from 100 by 200 to 100 by 250 gives width
        // 0 and height 50.
        int width = (right - left) - (oldRight - oldLeft);
        int height = (bottom - top) - (oldBottom - oldTop);

        try {
            // nothing to do when the size change equals the last known one
            if (width != 0 && height != 0) {
                // Compared only when both deltas are nonzero; in the 0 by 50 example the check is
                // skipped and the scan still runs.
                if (width == lastSize.x && height == lastSize.y) {
                    return;
                }
            }
            // The scan and callback run on a parallel executor, not inside the layout pass that
            // called this.
            ExecutorHelper.executeParallel(new Runnable() {
                @Override
                public void run() {
                    notifyLayoutSettled();
                }
            });
        } catch (Exception e) {
            // An exception while checking or scheduling is logged and that change is dropped.
            Logger.log(Log.ERROR, "error: %s", e.getMessage());
        }
    }

    /**
     * Each new watcher calls addListener once on the shared manager as part of construction.
     */
    public LayoutSizeWatcher(Point lastSize, ViewsMapperTouchManager.ViewTouchListener listener, ActionCallback callback) {
        this.ownerRef = new WeakReference<>(callback);
        this.lastSize = lastSize;
        ViewsMapperTouchManager.getInstance().addListener(listener);


    }

    /** Stops watching the layout of the activity's content root (ActivityTracker added it there). */
    public void removeFromActivity(android.app.Activity activity) {
        if (activity == null) return;
        View contentRoot = Utils.getDecorView(activity);
        if (contentRoot != null) {
            contentRoot.removeOnLayoutChangeListener(this);
        }
    }
}
