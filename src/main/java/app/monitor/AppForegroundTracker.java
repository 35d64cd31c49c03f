/*
 * Turns activity lifecycle callbacks into app-level foreground and background events published on
 * eventRelay. A foreground event is emitted once per foreground period, on the first start or
 * resume while isStarted is false. A background event comes from checkBackground, and only when
 * the activity being checked is the last one started. A pause schedules a check 2 seconds later,
 * which a resume or a stop cancels. For example, when switching from A to B, A pauses, then B
 * starts and becomes startedActivity. B resumes and cancels the check, and when A stops it is not
 * B, so no background event is sent.
 */
package app.monitor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.gartevo.assetmanagement.start.presentation.view.StartActivity;

import java.lang.ref.WeakReference;

public class AppForegroundTracker implements ActivityLifecycleObserver {
    public Handler handler;
    public AppForegroundTracker() {
        // The handler runs on the looper of the thread that builds the tracker, so that thread
        // must have one.
        this.handler = new Handler(Looper.myLooper());
        this.eventRelay = com.jakewharton.rxrelay2.PublishRelay.create();
    }
    public com.jakewharton.rxrelay2.PublishRelay<ActivityAppState> eventRelay;
    public boolean isStarted;
    public WeakReference<Activity> startedActivity;
    public Runnable pendingPause;

    public final void checkBackground(Activity activity) {
        // Configuration changes such as rotation are not treated as leaving the app.
        if (this.isStarted && activity == this.startedActivity.get() && !activity.isChangingConfigurations()) {
            this.isStarted = false;
            this.eventRelay.accept(new ActivityAppState(AppState.APP_BACKGROUND, activity));
        }
    }
    public void onActivityPaused(Activity activity) {
        if (!activity.isChangingConfigurations()) {
            // Delayed check; cancelled when the activity gets stopped first
            WeakReference weakReference = new WeakReference(activity);
            ActivityCheckTask activityCheckTask = new ActivityCheckTask(this, weakReference);
            this.pendingPause = activityCheckTask;
            this.handler.postDelayed(activityCheckTask, 2000L);
        }
    }
    public void onActivityResumed(Activity activity) {
        Runnable runnable = this.pendingPause;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        // A delayed check may have ended the foreground period while this activity stayed visible.
        if (!this.isStarted && !activity.isChangingConfigurations()) {
            this.isStarted = true;
            this.startedActivity = new WeakReference<>(activity);
            this.eventRelay.accept(new ActivityAppState(activity instanceof StartActivity ? AppState.APP_FOREGROUND_START_LOGIN : AppState.APP_FOREGROUND, activity));
        }
        // This event is emitted on every resume, including a resume that also emitted a foreground
        // event.
        this.eventRelay.accept(new ActivityAppState(AppState.APP_FOREGROUND_RESUME, activity));
    }
    public void onActivityStarted(Activity activity) {
        this.startedActivity = new WeakReference<>(activity);
        if (!this.isStarted && !activity.isChangingConfigurations()) {
            this.isStarted = true;
            if (activity instanceof StartActivity) {
                this.eventRelay.accept(new ActivityAppState(AppState.APP_FOREGROUND_START_LOGIN, activity));
            } else {
                this.eventRelay.accept(new ActivityAppState(AppState.APP_FOREGROUND, activity));
            }
        }
    }
    public void onActivityStopped(Activity activity) {
        Runnable runnable = this.pendingPause;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        // A stop checks at once, so pressing Home (A pauses, then stops) ends the foreground
        // period without waiting for the delayed check.
        checkBackground(activity);
    }
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
