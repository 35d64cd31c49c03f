package app.overlay;

/**
 * Installed as the default uncaught exception handler while the SDK's runtime config allows error
 * handling: reports the crash to the stats back end, then hands it to the handler that was
 * installed before the session (ActivityLifecycleTracker.defaultExceptionHandler), so the app still sees it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final ActivityLifecycleTracker tracker;

    public CrashHandler(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            AppContext.getInstance().sendErrorLog(t, e);
        } catch (Exception ex) {
            Logger.log(6, "failed to report crash: " + ex.getMessage());
        }
        Thread.UncaughtExceptionHandler previous = tracker != null ? tracker.defaultExceptionHandler : null;
        if (previous != null && previous != this) {
            previous.uncaughtException(t, e);
        }
    }
}
