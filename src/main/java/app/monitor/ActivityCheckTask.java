/*
 * Delayed job that AppForegroundTracker posts when an activity pauses; when it runs, it asks the
 * tracker whether that pause meant the app went to the background. The activity is held weakly, so
 * the pending job does not keep it alive.
 */
package app.monitor;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityCheckTask implements Runnable {

    public final AppForegroundTracker monitor;
    public final WeakReference activityRef;

    public void run() {
        AppForegroundTracker monitor = this.monitor;
        WeakReference activityRef = this.activityRef;
        monitor.checkBackground((Activity) activityRef.get());
    }

    public ActivityCheckTask(AppForegroundTracker monitor, WeakReference activityRef) {
        this.monitor = monitor;
        this.activityRef = activityRef;
    }
}
