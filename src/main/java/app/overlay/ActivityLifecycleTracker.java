/*
 * Acts as the application's activity lifecycle callbacks, counting started activities in
 * sessionDepth. It tells the session the app went to the foreground when a start happens at depth
 * zero, and to the background when the current activity stops at depth zero, skipping both while a
 * configuration change is in progress. A weak reference holds the latest created or resumed
 * activity, with a reflection fallback into the framework's activity thread when that reference is
 * empty. stopSession broadcasts that the app left the foreground, flushes events, records the
 * session end time, and restores the uncaught exception handler saved at construction.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that follows the activity lifecycle: it keeps the session depth and the current
 * activity, stops the session and fetches the campaigns from the server.
 */
public class ActivityLifecycleTracker implements SessionTracker.SessionListener,
    KeyboardVisibilityListener.KeyboardToggleListener,
    Application.ActivityLifecycleCallbacks {

    /**
     * -1 means no activity has started yet; the first onActivityStarted lifts it to 0 and then
     * increments it to 1, so that first start never reports a foreground change.
     */
    public static int sessionDepth = -1;
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly constructed
     * instance.
     */
    public static volatile ActivityLifecycleTracker instance;
    /**
     * Lock used only by getInstance while creating the singleton.
     */
    public static final Object instanceLock = new Object();
    public ActivityTracker activityTracker;
    public PromotionManager promotionsPlayer = null;
    /**
     * Receiver created with the tracker; no code shown here registers it.
     */
    public BroadcastReceiver deepLinkReceiver = new ScreenReceiver();
    public RuleBasedGoalTracker promotionFlow;
    public CampaignConfig settings;
    /**
     * Cleared by stopSession, which also runs when no session exists.
     */
    public boolean sessionActive = false;
    public boolean lifecycleRegistered = false;
    public boolean backgrounded = false;
    /**
     * Set from isChangingConfigurations in onActivityPaused and cleared in onActivityResumed, so
     * the stop and start of a recreated activity do not flip the session between background and
     * foreground.
     */
    public boolean changingConfigurations = false;
    /**
     * Mirrors keyboard visibility and is updated by onKeyboardToggled.
     */
    public boolean promotionsSuspended = false;
    public boolean trackingEnabled = true;
    public SessionTracker session = null;
    public List<String> pendingNames = new ArrayList<>();
    /**
     * Weak so the tracker does not keep a finished activity alive; get() may return null at any
     * time.
     */
    public WeakReference<Activity> currentActivityRef = new WeakReference<>(null);
    /**
     * Maps an activity's simple class name to whether it is currently counted in sessionDepth, so
     * each counted start is undone by only one stop.
     */
    public androidx.collection.ArrayMap<String, Boolean> activeActivityNames = new androidx.collection.ArrayMap<>();

    /**
     * Captured when the singleton is built and put back as the default handler by stopSession.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public ActivityLifecycleTracker() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
    
    /**
     * Returns the cached activity while it is still alive. Otherwise it reads the framework's
     * private activity map through reflection, takes the first record whose paused flag is false,
     * and caches it. It returns null when no unpaused record exists or when any reflection step
     * throws; such errors are only logged.
     */
    public Activity getCurrentActivity(){
        if(currentActivityRef.get() != null){
            return currentActivityRef.get();
        }
        else {
            Activity activity = null;
            try {
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);

                // Values are the framework's activity records, and the map's iteration order
                // decides which unpaused record is picked when there are several.
                Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
                for (Object activityRecord : activities.values()) {
                    Class activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        activity = (Activity) activityField.get(activityRecord);
                        Logger.log(Log.DEBUG, "===getActivity  , activity found :" + activity.toString());
                        break;
                    }
                }
                
            } catch (Exception ex) {
                Logger.log(Log.DEBUG, "===ERR Failed getActivity  , msg : " + ex.getLocalizedMessage());

            }
            // Only a found activity replaces the cache, so a failed lookup leaves the empty
            // reference in place for the next call to retry.
            if(activity != null){
                currentActivityRef =  new WeakReference<>(activity) ;
            }
            return activity;
        }
    }

    /**
     * Reads the window manager's global list of root views through reflection. It adds one to a
     * base of 1 for each root whose tree contains a dialog title view. For example, an activity
     * showing one alert dialog yields 2. On any reflection failure the error is logged and the
     * count reached so far is returned.
     */
    public int countViewRoots() {
        int count = 1; // at-least one for current activity
        try {
            Application app = WalkMeSdk.getApplication();
            Object windowManager = null;
            if (app != null) {
                windowManager = app.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    // mGlobal is the window manager's shared global object, and its mViews field
                    // holds the root view of every window.
                    Field globalField = windowManager.getClass().getDeclaredField("mGlobal");
                    globalField.setAccessible(true);
                    windowManager = globalField.get(windowManager);
                    Field viewRoots = windowManager.getClass().getDeclaredField("mViews");
                    viewRoots.setAccessible(true);
                    Object rootObj = viewRoots.get(windowManager);
                    if (rootObj != null) {
                        // The field may be either an array or an ArrayList, so both shapes are
                        // walked; any other type leaves the count at 1.
                        if (rootObj instanceof Object[]) {
                            Object[] rootData = (Object[]) rootObj;
                            for (int rIdx = 0; rIdx < rootData.length; rIdx++) {
                                View v = (View) rootData[rIdx];
                                if (hasDialogTitle(v)) {
                                    count++;
                                }
                            }
                        } else if (rootObj instanceof ArrayList) {
                            ArrayList<View> rootData = (ArrayList<View>) rootObj;
                            for (int rIdx = 0; rIdx < rootData.size(); rIdx++) {
                                View v = rootData.get(rIdx);
                                if (hasDialogTitle(v)) {
                                    count++;
                                }
                            }
                        }

                    }
                }
            }
        } catch (NoSuchFieldException e) {
            Logger.log(Log.ERROR, "===ERR NoSuchFieldException on getViewRootViewsCount " + e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            Logger.log(Log.ERROR, "===ERR IllegalAccessException on getViewRootViewsCount " + e.getLocalizedMessage());
        } catch (Exception e) {
            Logger.log(Log.ERROR, "===ERR Exception on getViewRootViewsCount " + e.getLocalizedMessage());
        }
        return count;
    }
    
    /**
     * Tears down the current session, if one exists, and always resets the tracking state
     * afterwards.
     */
    public void stopSession() {
        // Reads the field once so the whole teardown works on one reference even if the field is
        // changed meanwhile.
        SessionTracker session = this.session;
        if (session != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("walkme.sdk.IS_APP_FOREGROUND", false);
            BroadcastHub.instance.send("walkme.sdk.IS_APP_FOREGROUND", bundle);
            Logger.log(Log.DEBUG, "stopSession");
            // Failures, including Errors, while uploading, sending the stop event or flushing the
            // queue are only logged; the finally block still notifies the listener and marks the
            // session as not in the foreground.
            try {
                PendingEventsUploader.instance.upload();
                AppContext eventManager = AppContext.getInstance();
                eventManager.sendEvent(AppContext.EventType.SESSION_STOPPED, null);
                eventManager.queue.flushToFile();
                PromotionStorage store = PromotionStorage.getInstance();
                Long endTimestamp = System.currentTimeMillis();
                // Stores the end time in epoch milliseconds under the current user's
                // last-session-end key.
                store.putValue(store.userId, "io.abbi.app", "user.last_session_end_ts", endTimestamp);
            } catch (Exception | Error e) {
                Logger.log(Log.ERROR, "stopSession " + e.getLocalizedMessage());
            } finally {
                WeakReference<SessionTracker.SessionListener> listenerRef = session.listener;
                if (listenerRef != null && listenerRef.get() != null) {
                    session.listener.get().onSessionPaused();
                }
                session.inForeground = false;
            }
            this.session = null;
        }
        // These resets run even when there was no session to stop.
        sessionActive = false;
        if (activityTracker != null) {
            activityTracker.stopTracking2();
        }
        promotionFlow = null;
        // reset to default handler
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler);
    }
    
    /**
     * Posts the user data JSON to the promotions endpoint, with the callback below wrapped in
     * ForwardingPromotionsCallback.
     */
    public final void fetchPromotions() {
        String message = "Fetching campaigns from server (getPromotions)";
        Logger.log(Log.INFO, message);
        final AppContext eventManager = AppContext.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onFailure(final JSONObject serverResult, final Error error) {
                JSONObject result = serverResult != null ? serverResult : new JSONObject();
                Logger.log(Log.ERROR, "httpCallCompletedWithError() promotion request went wrong. error: " + result.toString());
                if(promotionsPlayer != null){
                    if(promotionsPlayer.promotions != null) {
                        promotionsPlayer.promotions.notifyDataFetched();
                    }
                }
            }

            @Override
            public void onSuccess(final JSONObject serverResult, final Map<String, List<String>> headers) {
                try {
                    // A missing __ctx__ or promotions object throws here; the outer catch logs it,
                    // and the reply is still handed to the player below.
                    JSONObject promotions = serverResult.optJSONObject("__ctx__").optJSONObject("promotions");
                    StringBuilder filterMessages = new StringBuilder();
                    // Collects the message of every promotion whose preview-mode status is FILTER,
                    // each as "- msg" followed by two line separators. A promotion without a
                    // filter or pmode object throws a NullPointerException, which ends the scan
                    // but keeps the messages gathered so far.
                    try {
                        JSONArray promotionIds = promotions.names();
                        if (promotionIds != null) {
                            for (int i = 0; i < promotionIds.length(); i++) {
                                JSONObject previewMode = promotions.optJSONObject((String) promotionIds.get(i))
                                        .optJSONObject("filter").optJSONObject("pmode");
                                if (previewMode != null && previewMode.optString("status").equals("FILTER")) {
                                    String filterMessage = previewMode.optString("msg");
                                    filterMessages.append("- ");
                                    filterMessages.append(filterMessage);
                                    filterMessages.append(System.getProperty("line.separator"));
                                    filterMessages.append(System.getProperty("line.separator"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    Logger.log(Log.DEBUG, "simulate dialog \n" + filterMessages);
                    // The broadcast is sent only when at least one FILTER message was found.
                    if (filterMessages.length() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("message", filterMessages.toString());
                        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_SIMULATE_ERROR_MESSAGE", bundle);
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
                // Runs whatever happened in the parsing above; the player field is set only here,
                // on a successful reply.
                promotionsPlayer = PromotionManager.instance;
                promotionsPlayer.setPromoData2(serverResult, false);
            }
        };
        JSONObject requestBody = UserData.getInstance().toJson();
        String url = Endpoints.apiUrl + "promotions";
        Logger.log(Log.DEBUG, "getPromotions Event-manager");
        eventManager.api.post(requestBody, url, false, new ForwardingPromotionsCallback(eventManager, callback));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Logger.log(Log.INFO, "onActivityCreated : " + activity.getClass().getName());
        // A newly created activity becomes the current one before it is started or resumed.
        currentActivityRef=  new WeakReference<>(activity) ;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.log(Log.INFO, "onActivityDestroyed : " + activity.getClass().getName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Logger.log(Log.INFO, "onActivitySaveInstanceState : " + activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.log(Log.INFO, "onActivityStarted : " + activity.getClass().getName());
        try {
            String classname = activity.getClass().getSimpleName();
            // Foreground is reported only when leaving zero started activities outside a
            // configuration change. For example, after the app went to the background at depth 0,
            // the next start reports foreground and then depth becomes 1.
            if (session != null && !this.changingConfigurations && sessionDepth == 0) {
                session.onAppBackgroundChanged(false);
            }
            if (sessionDepth < 0) {
                sessionDepth = 0;
            }
            // Marks this class name as counted, so its matching stop decrements the depth once.
            activeActivityNames.put(classname, true);
            sessionDepth++;
            Logger.log(Log.DEBUG, "onActivityResumed-- sessionDepth :  " + sessionDepth);

            // The wm__DONE extra marks an intent already handed to deep-link handling, so the same
            // intent is not processed again when the activity starts again.
            if (!activity.getIntent().hasExtra("wm__DONE")) {
                Intent intent = activity.getIntent();
                try {
                    final Uri data = intent.getData();
                    ExecutorHelper.executeParallel(new DeepLinkRunnable(data, intent));
                } catch (Exception e) {
                    Logger.log(Log.ERROR, "Can't initialized deep link " + e);
                }
                activity.getIntent().putExtra("wm__DONE", 0);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "cant handle with getIntent " + e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {

            // The latest resumed activity becomes the current one used by onActivityStopped and by
            // getCurrentActivity.
            currentActivityRef = new WeakReference<>(activity);
            String canonicalName = activity.getClass().getCanonicalName();
            Logger.log(Log.DEBUG, "onActivityResumed -- sessionDepth :  " + sessionDepth);
            // One ad activity class, matched by its canonical name, is excluded from activity
            // tracking.
            if (!"com.google.android.gms.ads.AdActivity".equals(canonicalName)) {
                if (activityTracker != null) activityTracker.activityStarting2(activity);
            }
            AppContext.getInstance().onViewTransition();
            BroadcastHub.instance.send("walkme.sdk.ACTIVITY_RESUMED", null);
            Logger.log(Log.DEBUG, "onActivityResumed-- sessionDepth :  " + sessionDepth);
            changingConfigurations = false;
            // Registers for keyboard changes on the current activity, which onKeyboardToggled
            // turns into promotionsSuspended.
            KeyboardVisibilityListener.addListener(currentActivityRef, this);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Error: %s", e.toString());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            String canonicalName = activity.getClass().getCanonicalName();
            Logger.log(Log.DEBUG, "onActivityPaused() for activity: %s", canonicalName);
            BroadcastHub.instance.send("walkme.sdk.ACTIVITY_PAUSED", null);
            // For tracked activities with tracking enabled, the touch monitor restores the
            // activity's callbacks as the activity leaves the screen.
            if (!"com.google.android.gms.ads.AdActivity".equals(canonicalName)) {
                if (activityTracker != null) {
                    String trackedName = activity.getClass().getCanonicalName();
                    if (!activityTracker.enabled) {
                        Logger.log(Log.DEBUG, "activityEnding() tracking for %s disabled.", trackedName);
                    } else {
                        Logger.log(Log.VERBOSE, "activityEnding() called for %s", trackedName);
                        TouchTrackingCallback monitor = activityTracker.tracker;
                        if (monitor != null) {
                            monitor.restoreCallbacks(activity);
                        }
                    }
                }
            }
            // Recorded last so that the stop and start which follow a recreation skip the
            // background and foreground switch.
            this.changingConfigurations = activity.isChangingConfigurations();
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Error: %s", e.toString());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {

            String classname = activity.getClass().getSimpleName();
            // Decrements only when this class name is marked as counted, then unmarks it so a
            // repeated stop cannot decrement again. The key is known to exist, so unboxing the
            // stored value never sees null.
            if (activeActivityNames != null
                && activeActivityNames.indexOfKey(classname) >= 0) {
                if(activeActivityNames.getOrDefault(classname, null)) {
                    sessionDepth--;
                    activeActivityNames.put(classname, false);
                }
            }
            Logger.log(Log.DEBUG, "onActivityStopped-- sessionDepth : " + sessionDepth);
            // Background is reported only at depth 0, outside a configuration change, and when the
            // stopped activity is the current one, compared by toString. Stopping an older
            // activity that sits behind a newer one does not trigger it.
            if(session != null && !this.changingConfigurations && sessionDepth == 0 && currentActivityRef.get() != null &&  activity.toString().equals(currentActivityRef.get().toString()))
            {
                session.onAppBackgroundChanged(true);
            }
            Logger.log(Log.INFO, "onActivityStopped : " + activity.getClass().getName());
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Error: %s", e.toString());
        }
    }

    /**
     * Double-checked locking: the unsynchronized read serves the common case, and the second read
     * inside the lock prevents two instances from being created.
     */
    public static ActivityLifecycleTracker getInstance() {
        ActivityLifecycleTracker result = instance;
        if (result == null) {
            // Multi threaded safe:
            synchronized (instanceLock) {
                result = instance;
                if (result == null) {
                    instance = result = new ActivityLifecycleTracker();
                }
            }
        }
        return result;
    }
    
    @Override
    public void onSessionPaused() {
        // Clears the cached activity, so the next getCurrentActivity call falls back to the
        // reflection lookup.
        currentActivityRef = new WeakReference<>(null);
        this.backgrounded = false;
    }

    @Override
    public void onSessionResumed() {
        this.backgrounded = true;
    }

    @Override
    public void onKeyboardToggled(boolean visible) {
        this.promotionsSuspended = visible;
    }

    /**
     * Walks the view tree breadth-first and checks each child's toString for the internal dialog
     * title class name, returning at the first match. The root view itself is only expanded, never
     * tested, and a non-group root returns false at once.
     */
    public final boolean hasDialogTitle(View v) {
        ArrayList<View> views = new ArrayList<>();
        views.add(v);

        do {
            View currView = views.remove(0);
            if (currView instanceof ViewGroup) {
                ViewGroup currGroup = (ViewGroup) currView;
                for (int childIdx = 0; childIdx < currGroup.getChildCount(); childIdx++) {
                    View childView = currGroup.getChildAt(childIdx);
                    if (childView.toString().contains("com.android.internal.widget.DialogTitle")) {
                        return true;
                    }
                    views.add(childView);
                }
            }
        } while (!views.isEmpty());

        return false;
    }


}
