/*
 * Drives session state from foreground and background changes. Going to the background pauses the
 * session and stamps lastSessionEnd. Coming back compares the seconds since then with
 * minSessionGap and maxSessionGap to resume, restart from cached data on the serial executor, or
 * reset with a fresh fetch. Each transition updates inForeground and notifies the weakly held
 * listener. The constructor starts a session at once, and onAppBackgroundChanged and the queued
 * restart share this object's monitor.
 */
package app.overlay;

import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

public class SessionTracker {

    public interface SessionListener {
        void onSessionPaused();
        void onSessionResumed();
    }

    /**
     * The {@link SessionListener} receiving session state updates.
     */
    public WeakReference<SessionListener> listener;
    /**
     * Wall-clock milliseconds of the last pause. It is -1 until the first pauseSession, so before
     * then the foreground gap works out to roughly the current epoch time in seconds.
     */
    public long lastSessionEnd = -1;
    /**
     * Both gaps are compared against whole seconds, not milliseconds.
     */
    public long minSessionGap;
    public long maxSessionGap;
    public boolean inForeground;

    // Latest state reported to onAppBackgroundChanged, read by the queued restart task.
    private volatile boolean appInBackground;

    public RuleBasedGoalTracker promoData;

    public synchronized void onAppBackgroundChanged(final boolean inBackground) {
        Logger.log(Log.DEBUG, "setAppInBackground");
        // Written before any other work, so a restart already queued on the executor sees the
        // newest state.
        appInBackground = inBackground;

        final PromotionStorage promotionStorage = PromotionStorage.getInstance();
        try {
            promotionStorage.putValue(promotionStorage.userId, "io.abbi.abbisdk", "APP_IN_BACKGROUND", inBackground);
        } catch (final Exception e) {
            Logger.log(Log.ERROR, "Failed to write data to shared preferences");
        }

        if (inBackground) {
            // Pausing only happens while inForeground is set, so repeated background calls pause
            // once.
            if (inForeground) {
                AppContext.getInstance().sendEvent(AppContext.EventType.APP_ENTERED_BG, null);
                pauseSession();
            }
        } else {
            // Write in memory
            final Bundle extras = new Bundle();
            extras.putBoolean("walkme.sdk.IS_APP_FOREGROUND", true);
            BroadcastHub.instance.send("walkme.sdk.IS_APP_FOREGROUND", extras);

            AppContext.getInstance().sendEvent(AppContext.EventType.APP_ENTERED_FG, null);

            // Integer division truncates to whole seconds; for example, 95,500 ms since the last
            // pause gives 95.
            final long timePassed = (System.currentTimeMillis() - lastSessionEnd) / 1000;
            // Gap logic applies only to users that are not authenticated, or that are on the
            // offline adapter. Any other user, or a gap below minSessionGap, just resumes. Example
            // with min 60 and max 1800: 30 s resumes, 95 s restarts from cached data, and 2000 s
            // calls resetSession(false).
            if (timePassed >= minSessionGap && (!StateManager.getInstance().isAuthenticated() || StateManager.getInstance().isOfflineAdapter())) {
                if (timePassed > maxSessionGap) {
                    Logger.log(Log.DEBUG, "time passed: " + timePassed + " should fetch the data");
                    WalkMeSdk.resetSession(false);
                } else {
                    // Use the already fetched data and restart the session
                    Logger.log(Log.DEBUG, "time passed: " + timePassed + " restart session without fetching the data");
                    // Runs the rebuild off the caller's thread in submission order. The background
                    // flag is checked at the start and again under the monitor right before
                    // startSession.
                    ExecutorHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            // Skip the restart if the app went to the background before it ran;
                            // the next foreground change handles the session again.
                            if (appInBackground) {
                                // The app went back to the background before this task ran, so the
                                // restart is skipped.
                                return;
                            }
                            try {
                                // reset UserData and re init
                                UserData.sInstance = null;
                                // Clearing the singleton first makes getInstance build a fresh
                                // UserData.
                                UserData.getInstance();
                                AppContext.getInstance().initState();
                                AppContext.getInstance().addViewToPath();

                                ElementStateManager.reset();

                                if (promoData != null) {
                                    promoData.loadRules();
                                    promoData.registerExpressions();
                                }

                                PromotionManager.instance.init(PromotionManager.instance.config);

                                // save last session end time
                                PromotionStorage promotionStorage = PromotionStorage.getInstance();
                                // lastSessionEnd is persisted as the end time of the session just
                                // closed, before the new one starts.
                                promotionStorage.putValue(promotionStorage.userId, "io.abbi.app", "user.last_session_end_ts", lastSessionEnd);
                                // send session start
                                AppContext.getInstance().viewsCount = 0;
                                AppContext.getInstance().sendEvent(AppContext.EventType.SESSION_STARTED, null);

                                // Holding the same monitor as onAppBackgroundChanged keeps a
                                // concurrent background change from landing between this check and
                                // startSession.
                                synchronized (SessionTracker.this) {
                                    if (!appInBackground) {
                                        startSession();
                                    }
                                }
                            } catch (Exception e) {
                                Logger.log(Log.ERROR, "Failed to reset session " + e.getMessage());
                            }
                        }
                    });

                }
            } else {
                resumeSession();
            }
        }
    }

    public final void pauseSession() {
        // Broadcast that the app left the foreground
        final Bundle extras = new Bundle();
        extras.putBoolean("walkme.sdk.IS_APP_FOREGROUND", false);
        BroadcastHub.instance.send("walkme.sdk.IS_APP_FOREGROUND", extras);

        Logger.log(Log.DEBUG, "pauseSession");

        try {
            // Set before the sampler stops, so the timestamp is recorded even if stopping fails.
            lastSessionEnd = System.currentTimeMillis();
            PromotionSampler.instance.stopSampling2();
            AppContext.getInstance().restartViewState();
        } catch (Exception | Error e) {
            Logger.log(Log.ERROR, "pauseSession " + e.getLocalizedMessage());
        } finally {
            // The finally block notifies the listener and clears inForeground even when the
            // sampler or the view-state reset throws, including Errors.
            if (listener != null && listener.get() != null) {
                listener.get().onSessionPaused();
            }

            inForeground = false;
        }
    }

    public final void resumeSession() {
        Logger.log(Log.DEBUG, "session resumed");

        try {
            PromotionSampler.instance.startSampling2();
        } catch (Exception | Error e) {
            Logger.log(Log.ERROR, "startSession " + e.getLocalizedMessage());
        } finally {
            if (listener != null && listener.get() != null) {
                listener.get().onSessionResumed();
            }

            inForeground = true;
        }
    }

    /**
     * Unlike resumeSession, this resets the sampler counters before starting; it reports to the
     * listener through onSessionResumed as well.
     */
    public final void startSession() {
        Logger.log(Log.DEBUG, "startSession");
        Logger.log(Log.DEBUG, "##### New Session #####");

        try {
            PromotionSampler sampler = PromotionSampler.instance;
            sampler.resetCounters();
            sampler.startSampling2();
        } catch (Exception | Error e) {
            Logger.log(Log.ERROR, "startSession " + e.getLocalizedMessage());
        } finally {
            if (listener != null && listener.get() != null) {
                listener.get().onSessionResumed();
            }

            inForeground = true;
        }
    }

    /**
     * Creates the session tracking object.
     *
     * @param listener a {@link SessionListener} to receive session state updates.
     */
    public SessionTracker(SessionListener listener, long minSessionGap, long maxSessionGap, RuleBasedGoalTracker promoData) {
        // Only a weak reference is kept, so the caller must hold the listener strongly or
        // callbacks stop once it is collected.
        this.listener = new WeakReference<>(listener);
        this.minSessionGap = minSessionGap;
        this.maxSessionGap = maxSessionGap;
        this.inForeground = true;
        this.promoData = promoData;

        // A session starts right away, so inForeground is true and sampling runs from construction
        // on.
        startSession();
    }
}
