/*
 * Tracks how the user moves through screens and what they tap, and reports this as analytics
 * events over HTTP. A lazily created singleton holds the current screen path from a
 * ScreenPathTracker, two histories of visited views and interactions capped at 20 entries,
 * per-view visit counts, and an offline store for events whose upload fails. Screen changes from
 * native transitions, tabs, list items and the web bridge each record the old path in pendingView,
 * update the tracker and then go through sendViewTransition. sendViewTransition closes the timing
 * of the old view and appends the new one, and sendEvent then builds each payload from user data
 * plus this path state. Other methods fetch promotions, configuration and app settings, and hand
 * the results to callbacks on background executors.
 */
package app.overlay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.jsbridge.WebBridge;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens on the broadcast bus and to web bridge screen changes, so both native and web navigation
 * update the same path state and go through the same transition logic.
 */
public class AppContext implements BroadcastHub.EventListener, WebBridge.ScreenListener {
    /**
     * Guards only the creation of the singleton in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile, so the double-checked locking in getInstance lets other threads see a fully
     * constructed instance.
     */
    public static volatile AppContext instance;

    /**
     * Source of the current screen path; every buildPath call in this class reads from it, and
     * restartViewState replaces it.
     */
    public ScreenPathTracker viewState;
    public Endpoints api;
    /**
     * Path of the screen before the latest transition, sent as from_view; it stays empty until the
     * first transition, so getCurrentViewPath returns an empty string until then.
     */
    public String previousView;
    /**
     * Path captured just before the tracker changes; sendViewTransition compares it with the new
     * path to skip transitions that change nothing.
     */
    public String pendingView;
    public HashMap<String, Integer> viewCounts;
    /**
     * Moves up and down together with viewPath in addViewToPath, so it follows that list's size of
     * at most 20.
     */
    public int viewsCount;
    public int pathCounter;
    /**
     * Entries hold a CRC32 of each visited screen path and the seconds spent there, oldest first,
     * capped at 20.
     */
    public ArrayList<ElementInPath> viewPath;
    /**
     * Interaction entries with a label built by createInteractionLabel and the session time at the
     * tap, capped at 20 like viewPath.
     */
    public ArrayList<ElementInPath> actionPath;
    /**
     * Receives payloads whose upload failed; it is flushed to file when the app goes to the
     * background.
     */
    public OfflineEventStore queue;
    /**
     * Master switch checked first by sendEvent; while false, no event is built or posted.
     */
    public boolean enabled = false;

    // posts a batch of stored events
    public static void sendStoredEvents(AppContext context, JSONArray events) {
        // The same array is passed to UploadCallback together with the context, and the request
        // goes to the stats events endpoint.
        context.api.post(events, Endpoints.statsUrl + "events", false, new UploadCallback(context, events));
    }

    /**
     * Resets all tracking state; the constructor calls it, so it runs once per singleton. The
     * queue is built only when absent, so calling this again keeps events that are already stored.
     * The first screen is counted before previousView is cleared, so its visit shows in viewCounts
     * but it never gets a viewPath entry.
     */
    public final void initState() {
        api = new Endpoints();

        viewPath = new ArrayList<ElementInPath>();
        actionPath = new ArrayList<ElementInPath>();
        viewCounts = new HashMap<>();

        viewState = new ScreenPathTracker();
        String current = viewState.buildPath();
        countView(current);
        previousView = "";
        viewsCount = 0;
        pathCounter = 0;

        // Subscribes to the two keys that onEvent handles: one hooks into the web bridge and the
        // other triggers upload of stored events.
        BroadcastHub.instance.register(this, "walkme.sdk.DATA_FETCHED", "walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED");
        if(queue == null) {
            // When settings are not loaded yet, the store uses defaults of 5 days, 1000 files and
            // 10 records.
            int offlineDays = ActivityLifecycleTracker.getInstance().settings == null ? 5 : ActivityLifecycleTracker.getInstance().settings.offlineDays;
            int offlineFiles = ActivityLifecycleTracker.getInstance().settings == null ? 1000 : ActivityLifecycleTracker.getInstance().settings.offlineFiles;
            int offlineRecords = ActivityLifecycleTracker.getInstance().settings == null ? 10 : ActivityLifecycleTracker.getInstance().settings.offlineRecords;
            queue = new OfflineEventStore(offlineDays, offlineFiles, offlineRecords);
        }
    }

    public Endpoints getApi() {
        return api;
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking the lock on every call, and
     * the second check inside the lock stops two threads from each creating an instance.
     */
    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    public AppContext() {
        initState();
    }

    /**
     * One short code per widget kind, used inside interaction labels.
     */
    public enum ViewType {
        BUTTON("b"), IMAGE("i"), TEXT("t"), WEBVIEW("W"), VIEW("v");

        private final String code;

        public String getCode() {
            // Wraps the code in at-signs, so BUTTON gives "@b@"; this separates the screen hash
            // from the label hash in createInteractionLabel.
            return "@" + code + "@";
        }

        ViewType(String code) {
            this.code = code;
        }

        /**
         * The order of checks matters. Button extends TextView, so the Button test is nested
         * inside the TextView branch; checked the other way round, buttons would be reported as
         * TEXT. ImageButton extends ImageView and so maps to IMAGE.
         */
        public static ViewType fromView(View view) {

            if (view instanceof TextView) {
                if (view instanceof android.widget.Button) {
                    return ViewType.BUTTON;
                }
                return ViewType.TEXT;
            } else if (view instanceof ImageView) {
                return ViewType.IMAGE;
            } else if (view instanceof WebView) {
                return ViewType.WEBVIEW;
            } else {
                return ViewType.VIEW;
            }
        }
    }

    /**
     * The lowercase names are sent as the payload "type" and are matched against the pending-name
     * list that sendEvent uses to hold events back.
     */
    public enum EventType {
        SESSION_STARTED("session_started"),
        SESSION_STOPPED("session_stopped"),
        APP_ENTERED_FG("app_entered_fg"),
        APP_ENTERED_BG("app_entered_bg"),
        PROMO_IMP("promo_imp"),
        PROMO_CLK("promo_clk"),
        STEP_IMP("step_imp"),
        STEP_CLK("step_clk"),
        INTERACTION("interaction"),
        GOAL("goal"),
        VIEW_TRANSITION("view_transition"),
        MONITORING_VIEW("monitoring_view"),
        MONITORING_ELEMENT("monitoring_element"),
        OB_ITM_COMPLETED("ob_itm_completed");

        private final String eventName;

        public String getEventName() {
            return eventName;
        }

        EventType(String eventName) {
            this.eventName = eventName;
        }
    }

    /**
     * Native screen change. The old path is saved before updateCurrentScreenPath runs, so
     * sendViewTransition can compare old and new and set previousView.
     */
    public void onViewTransition() {
        try {
            pendingView = viewState.buildPath();
            viewState.updateCurrentScreenPath();
            ElementStateManager.getInstance().setCurrentScreen(viewState.buildPath());
            sendViewTransition();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR sendViewTransition" + ex.getLocalizedMessage());
        }
    }

    /**
     * Joins the previous and current paths with a bar, for example "Main" and "Settings" give
     * "Main|Settings". If either side is empty it returns an empty string, which is the case
     * before the first transition.
     */
    public String getCurrentViewPath() {
        String currentPath = "";
        try {
            String current = viewState.buildPath();
            String prev = previousView;
            if (TextUtils.isEmpty(current) || TextUtils.isEmpty(prev)) {
                return "";
            }
            currentPath = prev + "|" + current;
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "Failed to getCurrentViewsPathCRC32" + ex.getMessage());
        }

        return currentPath;
    }

    /**
     * True only when the stored timestamp for this promotion id, for the current user, is strictly
     * earlier than the session start. An equal timestamp counts neither as seen before nor as seen
     * recently, and a stored value that is not a Long makes the cast throw.
     */
    public boolean isPromoSeenBefore(long pid) {
        long sessionStarted = UserData.getInstance().sessionStartTime;
        PromotionStorage storage = PromotionStorage.getInstance();
        Long seenTime = (Long) storage.getJsonValue(storage.userId, "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", String.valueOf(pid));
        return seenTime != null && seenTime < sessionStarted;
    }

    /**
     * Mirror of isPromoSeenBefore: true only when the promotion was seen strictly after the
     * current session started.
     */
    public boolean isPromoSeenRecently(long pid) {
        long sessionStarted = UserData.getInstance().sessionStartTime;
        PromotionStorage storage = PromotionStorage.getInstance();
        Long seenTime = (Long) storage.getJsonValue(storage.userId, "ABBI_SDK_PROMOS_SEEN_TIMESTAMP", String.valueOf(pid));
        return seenTime != null && seenTime > sessionStarted;
    }

    public boolean isCurrentScreen(String screenName) {
        try {
            if(!TextUtils.isEmpty(screenName)) {
                // Compares against the tracker's path; a null or empty name is always false.
                return screenName.equals(getCurrentView());
            }
        } catch(Exception ex) {
            Logger.log(Log.ERROR, "failed to check screen " + ex.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Seconds spent on the current view. The session duration is truncated and the session second
     * at which the view began is subtracted; that second is stored in sessionIndex by
     * updateTimeInView. For example, a duration of 95.7 with sessionIndex 80 gives 15.
     */
    public int getViewDuration() {
        long time = (long) UserData.getInstance().getSessionDuration();
        // Get the duration of this view, start it from session time
        int timeInView = (int) time - UserData.getInstance().sessionIndex;
        return timeInView;
    }


    /**
     * Appends the current screen with zero seconds; its time is filled in later by
     * updatePreviewTime, when the user leaves it. An empty path adds nothing. Past 20 entries the
     * oldest is dropped and viewsCount is lowered with it.
     */
    public final void addViewToPath() {
        try {
            if (viewState == null) {
                return;
            }
            String viewName = viewState.buildPath();
            if(TextUtils.isEmpty(viewName)) {
                return;
            }
            ElementInPath element = new ElementInPath(PromotionUtils.crc32(viewName), 0);
            viewPath.add(element);
            viewsCount++;
            if (viewPath.size() > 20) {
                viewPath.remove(0);
                viewsCount--;
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR addViewToPath " + ex.getMessage());
        }
    }

    /**
     * Writes the time spent into the last viewPath entry, which is the screen being left; with an
     * empty path there is nothing to update.
     */
    public final void updatePreviewTime() {
        try {
            int pathLength = viewPath.size();
            int lastIndex = pathLength - 1;
            if (lastIndex == -1) {
                // noinspection UnnecessaryReturnStatement
                return;
            }

            int timeInView = getViewDuration();
            ElementInPath element = viewPath.get(lastIndex);
            element.secondsInElement = timeInView;

        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR updatePreviewTime " + ex.getMessage());
        }
    }

    /**
     * Marks the start of a new view by storing the current session second in sessionIndex, which
     * getViewDuration subtracts.
     */
    public final void updateTimeInView() {
        try {
            long time = (long) UserData.getInstance().getSessionDuration();
            int sessionTime = (int) time;
            UserData.getInstance().sessionIndex = sessionTime;
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR updateTimeInView " + ex.getMessage());
        }
    }

    /**
     * Synchronized, so transitions from the native, tab, list and web sources cannot interleave
     * their updates to previousView, the paths and the counters. If pendingView is null,
     * previousView keeps its old value but the transition is still recorded and sent.
     */
    public final synchronized void sendViewTransition() {
        try {
            if(pendingView != null) {
                // For example, if pendingView is "Main" and the tracker still builds "Main", the
                // method returns, so repeated notifications for one screen send no duplicate
                // event.
                if(pendingView.equals(viewState.buildPath())) {
                    return;
                }
                previousView = pendingView;
            }
            // Both ends of the sampler window are set to the same current second, so sampling
            // starts fresh on the new screen.
            PromotionSampler.instance.counters.lastSampleEnd = PromotionSampler.instance.counters.lastSampleStart = Utils.getUnixTimeSeconds();
            // Must run before addViewToPath; in the other order, the elapsed time would be stored
            // on the new screen's entry instead of the old one.
            updatePreviewTime();
            addViewToPath();

            String current = viewState.buildPath();
            if(current != null) {
                countView(current);
            }

            // Sent before updateTimeInView, so the view_duration in this event still measures the
            // screen that was just left.
            sendEvent(EventType.VIEW_TRANSITION, null);
            updateTimeInView();

            // refresh promos everytime the view changes:
            PromotionManager.instance.refreshDynamicPromotions();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR sendViewTransitionDataToServer " + ex.getMessage());
        }
    }

    @Override
    public void onEvent(String eventKey, Bundle data) {
        // The bridge-loaded key registers this object for web screen callbacks. The data-fetched
        // key queues SendStoredEventsTask on the serial executor, so stored uploads do not run in
        // parallel with one another.
        switch (eventKey) {
            case "walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED":
                WebViewBridge.INSTANCE.addTrackerListener(this);
                break;
            case "walkme.sdk.DATA_FETCHED":
                ExecutorHelper.executeSerial(new SendStoredEventsTask(this));
                break;
        }
    }

    @Override
    public void onScreenChanged(String screenName) {
        // A null name is ignored and no transition happens.
        if (screenName != null) {
            try {
                // Removes the query string and URL-encodes the rest, for example "shop/cart?id=7"
                // becomes "shop%2Fcart". If encoding throws, the original name, query included, is
                // used.
                int index = screenName.indexOf("?");
                screenName = URLEncoder.encode(index != -1 ? screenName.substring(0, index) : screenName, "utf-8");
            } catch (Exception ex) {
                Logger.log(Log.ERROR, "getScreenNameFromURL: error parsing webview url" + ex.getLocalizedMessage());
            }
            // The old path is saved before the web path is set, because setting webPath and
            // includeWeb changes what buildPath returns.
            pendingView = viewState.buildPath();
            viewState.webPath = screenName;
            viewState.includeWeb = true;
            ElementStateManager.getInstance().setCurrentScreen(viewState.buildPath());
            sendViewTransition();
        }
    }

    @Override
    public void onScreenReset() {
        // Records the current path, web part included, as previous, then clears only webPath;
        // includeWeb stays as it was.
        previousView = viewState.buildPath();
        viewState.webPath = null;
    }

    @Override
    public void onElementsVisibilityChanged(HashMap<String, WebBridge.Visibility> stateMap) {

    }

    @Override
    public void onScreenElementClicked2(String elementId) {

    }

    /**
     * Starts a new tracker and counts its first path, but keeps viewPath, actionPath and
     * previousView.
     */
    public void restartViewState() {
        viewState = new ScreenPathTracker();
        String current = viewState.buildPath();
        countView(current);
    }

    public String getCurrentView() {
        return viewState.buildPath();
    }

    /**
     * First sighting stores 1 and later ones add 1; a stored count below 1 is reset to 1. HashMap
     * accepts a null key, so a null path is counted too.
     */
    public final void countView(String viewName) {
        Integer viewCount = viewCounts.get(viewName);
        if (viewCount != null && viewCount >= 1) {
            //increase count:
            viewCounts.put(viewName, viewCount + 1);
        } else {
            //add first count:
            viewCounts.put(viewName, 1);
        }
    }

    /**
     * Same flow as onViewTransition, but the new path comes from the selected tab index of the
     * current activity.
     */
    public void sendTabbedViewTransition(int tabIndex) {
        try {

            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            pendingView = viewState.buildPath();
            viewState.setTabbedScreenPath(tabIndex, currentActivity);
            sendViewTransition();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR sendTabbedViewTransition" + ex.getLocalizedMessage());
        }
    }

    /**
     * Same flow for a list or recycler item index.
     */
    public void sendListViewTransition(int itemIndex) {
        try {

            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            pendingView = viewState.buildPath();
            viewState.setListScreenPath(itemIndex, currentActivity);
            sendViewTransition();
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "===ERR sendListOrRecyclerViewTransition" + ex.getLocalizedMessage());
        }
    }

    /**
     * Requests one promotion with the user's JSON plus revision_id. Results go to the callback on
     * the parallel executor, not on the network thread.
     */
    public void fetchPromotion(long promotionId, String revisionId, final ResponseCallback callback) {
        JSONObject postBody = UserData.getInstance().toJson();
        try {
            postBody.put("revision_id", revisionId);
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        api.get(postBody,
                Endpoints.apiUrl + "promotions/" + promotionId,
                false,
                new ResponseCallback() {
                    @Override
                    public void onFailure(final JSONObject json, final Error error) {
                        ExecutorHelper.executeParallel(new Runnable() {
                            @Override
                            public void run() {
                                Logger.log(Log.ERROR, "getPromotions FAILED");
                                callback.onFailure(json, error);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject json, final Map<String, List<String>> headers) {
                        Logger.log(Log.DEBUG, "getPromotions Success");
                        // executeParallel:
                        ExecutorHelper.executeParallel(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The "content" field holds base64 text that decodes to the
                                    // promotion JSON. A missing field becomes an empty string,
                                    // which JSONObject rejects, so the catch reports failure with
                                    // a null error.
                                    String content = json.optString("content");
                                    if (content != null) {
                                        byte[] data = Base64.decode(content.getBytes(), Base64.DEFAULT);
                                        String text = new String(data, "UTF-8");
                                        JSONObject promotionPackage = new JSONObject(text);
                                        // inject revision id and the optional fields:
                                        promotionPackage.put("revision_id", json.optString("revision_id", "-1"));
                                        JSONObject stepFilters = json.optJSONObject("steps_filter");
                                        if (stepFilters != null) {
                                            promotionPackage.put("steps_filter", stepFilters);
                                        }
                                        JSONObject startPoint = json.optJSONObject("start_point");
                                        if (startPoint != null) {
                                            promotionPackage.put("start_point", startPoint);
                                        }

                                        JSONObject elements = json.optJSONObject("elements");
                                        if (elements != null) {
                                            promotionPackage.put("elements", elements);
                                        }

                                        callback.onSuccess(promotionPackage, headers);
                                    }
                                } catch (Exception ex) {
                                    Logger.log(Log.ERROR, ex.getMessage());
                                    callback.onFailure(json, null);
                                }
                            }
                        });
                    }
                });
    }

    public void fetchConfig(String configPath, final ResponseCallback callback) {
        // An empty path returns at once and the callback is never called, so callers cannot wait
        // on it in that case.
        if (TextUtils.isEmpty(configPath)) {
            return;
        }
        api.get(null, configPath, true, new ResponseCallback() {
            @Override
            public void onFailure(final JSONObject json, final Error error) {
                ExecutorHelper.executeParallel(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log(Log.ERROR, "getAppLanguages FAILED Event-manager");
                        callback.onFailure(json, error);
                    }
                });
            }

            @Override
            public void onSuccess(final JSONObject json, final Map<String, List<String>> headers) {
                // executeParallel:
                ExecutorHelper.executeParallel(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log(Log.INFO, "getAppLanguages Success Event-manager");
                        callback.onSuccess(json, headers);

                    }
                });
            }
        });
    }

    public void fetchAppLanguages(final ResponseCallback callback) {
        JSONObject postBody = UserData.getInstance().toJson();
        // append gdpr redirect url:
        try {
            PromotionStorage storage = PromotionStorage.getInstance();
            String environmentsJSON = storage.getStringValue(storage.userId, "APP_URL_REDIRECT_GDPR", "env");
            if (!TextUtils.isEmpty(environmentsJSON)) {
                // update servers by json:
                JSONObject servers = new JSONObject(environmentsJSON);
                Endpoints.applyServers(servers);
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getLocalizedMessage());
        }

        api.get(postBody, Endpoints.apiUrl + "apps", false, new ResponseCallback() {
            @Override
            public void onFailure(final JSONObject json, final Error error) {
                Logger.log(Log.ERROR, "getIsSDKEnabled FAILED");
                ExecutorHelper.executeParallel(new Runnable() {
                    @Override
                    public void run() {
                        // A null body passes the failure on to the callback. A body with
                        // "locations" is a redirect: the locations are stored for the user,
                        // applied, and the request is issued again against the new servers. A
                        // non-null body without locations reaches no callback.
                        try {
                            if (json == null) {
                                callback.onFailure(json, error);
                            } else if (json.optJSONObject("locations") != null) {
                                JSONObject locations = json.optJSONObject("locations");
                                if (locations != null) {
                                    // gdpr redirect to eu:
                                    PromotionStorage storage = PromotionStorage.getInstance();
                                    storage.putValue(storage.userId,
                                            "APP_URL_REDIRECT_GDPR",
                                            "env",
                                            locations.toString());

                                    // update servers by json:
                                    Endpoints.applyServers(locations);
                                }
                                fetchAppLanguages(callback);
                            }
                        } catch (Exception exception) {
                            Logger.log(Log.ERROR, "getIsSDKEnabled FAILED " + exception.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onSuccess(final JSONObject json, final Map<String, List<String>> headers) {
                Logger.log(Log.DEBUG, "getIsSDKEnabled Success");
                ExecutorHelper.executeParallel(new Runnable() {
                    @Override
                    public void run() {
                        // check if error due to wrong platform:
                        String err = json.optString("err");
                        if (err != null) {
                            if (err.equals("200814")) {
                                Logger.log(Log.ERROR, "ABBI_SDK | Error | Wrong platform - Pleas make sure you have created an iOS app on console");
                            } else if(err.equals("090218")) {
                                Logger.log(Log.ERROR, "ABBI_SDK | Error | Application key not found");
                            }
                        }

                        callback.onSuccess(json, headers);
                    }
                });

            }
        });

    }

    /**
     * Posts the user's attributes to the users endpoint. Nothing is sent when attachAttributes
     * returns null or when "users" is in the pending-name list. The callback may be null;
     * sendEvent passes null.
     */
    public void fetchUsers(final ResponseCallback callback) {
        JSONObject postBody = UserData.getInstance().toJson();
        try {
            JSONObject domain = UserData.getInstance().cache.attachAttributes(postBody);
            if (domain != null && !ActivityLifecycleTracker.getInstance().pendingNames.contains("users")) {
                api.post(domain, Endpoints.statsUrl + "users", false, new ResponseCallback() {
                    @Override
                    public void onFailure(final JSONObject json, final Error error) {
                        ExecutorHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                Logger.log(Log.ERROR, "send \"users\" FAILED");
                                // store offline event:
                                queue.addEvent(domain);

                                if (callback != null) {
                                    callback.onFailure(null, error);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final JSONObject json, final Map<String, List<String>> headers) {
                        ExecutorHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                Logger.log(Log.INFO, "\"users\" event was sent to server (atts: %s)", UserData.getInstance().cache.publicAttributes);
                                if (callback != null) callback.onSuccess(json, headers);
                            }
                        });

                    }
                });
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.toString());
        }

    }

    /**
     * For a non-empty label, records the tap in actionPath with the absolute session time, not the
     * time within the view. The INTERACTION event is sent even when the label is null or empty.
     */
    public void onInteraction(ViewType type, String label, String intentLabel) {
        if(label != null && !label.isEmpty()) {
            try {
                int timeInView = (int) UserData.getInstance().getSessionDuration();
                ElementInPath element = new ElementInPath(createInteractionLabel(type, label), timeInView);
                actionPath.add(element);
                if(actionPath.size() > 20) {
                    actionPath.remove(0);
                }
            } catch (Exception ex) {
                Logger.log(Log.DEBUG, "===ERR addActionToPath " + ex.getMessage());
            }
        }

        try {
            JSONObject postBody = new JSONObject();
            postBody.put("element", type);
            // The label has the form screen hash, type code, label hash, for example 123@b@456;
            // the raw text of the screen and label is not sent.
            postBody.put("label", createInteractionLabel(type, label));
            postBody.put("loc_label", intentLabel);

            sendEvent(EventType.INTERACTION, postBody);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

    }

    /**
     * Sends an onboarding-item event carrying the promotion id, goal id and trigger; sendEvent
     * adds the user and path fields.
     */
    public void sendOnboardingItemCompleted(String goalId, Long pid, String trigger) {
        try {
            JSONObject postBody = new JSONObject();
            postBody.put("promotion_id", pid);
            postBody.put("goal_id", goalId);
            postBody.put("trigger", trigger);
            sendEvent(EventType.OB_ITM_COMPLETED, postBody);

        } catch(Exception ex) {
            Logger.log(Log.ERROR, "failed to send OB event " + ex.getLocalizedMessage());
        }
    }


    /**
     * In offline simulation mode it also broadcasts the goal name on the bus, then sends the GOAL
     * event. The goal is added to the goals list, which later events report as the last 20 goals.
     */
    public void sendGoalReached(String goalName, JSONObject attributes, String trigger) {
        try {
            if(StateManager.getInstance().isOfflineAdapter()) {
                Bundle bundle = new Bundle();
                bundle.putString("goalName", goalName);
                BroadcastHub.instance.send("walkme.sdk.BUS_KEY_SIMULATE_GOAL_REACHED_MESSAGE", bundle);

            }
            JSONObject postBody = new JSONObject();
            postBody.put("__attributes__", attributes);
            postBody.put("goal_id", goalName);
            if (trigger != null) {
                postBody.put("trigger", trigger);
            }

            // all event properties include user's properties:
            JSONObject mergedPostBody = UserData.getInstance().toJson();

            // copy the original event properties:
            Iterator<String> it = postBody.keys();
            // Copies the event fields over the user fields, so same-named user fields are
            // replaced. Attributes stay a nested object, and every other field becomes a string,
            // with "-1" when a value cannot be read.
            while (it.hasNext()) {
                String key = it.next();
                // attributes are copied as an object, the rest as strings:
                if (key.equals("__attributes__")) {
                    mergedPostBody.put("__attributes__", postBody.optJSONObject("__attributes__"));
                } else {
                    String value = postBody.optString(key, "-1");
                    mergedPostBody.put(key, value);
                }
            }

            sendEvent(EventType.GOAL, mergedPostBody);

            // Runs after sendEvent, so the goal shows up from the next event on, not in its own.
            if (UserData.getInstance().activityCallbacks != null) {
                UserData.getInstance().activityCallbacks.goals.add(goalName);
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.toString());
        }

    }

    /**
     * Builds a crash log with user data, context and the path state. If building it fails partway,
     * whatever fields are present are still posted. The result is only logged; failed logs are not
     * queued.
     */
    public void sendErrorLog(Thread t, Throwable e) {
        JSONObject postBody = UserData.getInstance().toJson();
        try {
            postBody.put("thread", t);
            postBody.put("log_type", "Error");
            postBody.put("msg_type", e.getClass().getName());
            postBody.put("msg_name", e.getMessage());
            UserData.getInstance();
            postBody.put("pdr", "'STATIC'");
            postBody.put("ssid", UserData.getInstance().ssid);
            postBody.put("timezone", UserData.getInstance().timezone);
            postBody.put("network", UserData.getInstance().network);
            postBody.put("view_duration", getViewDuration());


            StringBuilder contentBuilder = new StringBuilder();
            // Takes at most the first 20 frames, each followed by "-->".
            for (int i = 0; i < 20 && i < e.getStackTrace().length; i++) {
                contentBuilder.append(e.getStackTrace()[i]).append("-->");
            }
            postBody.put("msg_content", contentBuilder.toString());
            postBody.put("cur_view", viewState.buildPath());
            postBody.put("prev_view", previousView);
            postBody.put("path", encodePath(viewPath));
            postBody.put("action_path", encodePath(actionPath));

        } catch (Exception ex) {
            Logger.logException(ex);
            Logger.log(Log.ERROR, "==ERR Failed to send error log " + e.getLocalizedMessage());
        }

        api.post(postBody, Endpoints.statsUrl + "logs", false, new ResponseCallback() {
            @Override
            public void onFailure(JSONObject json, final Error error) {
                Logger.log(Log.ERROR, "sendErrorLog FAILED");
            }

            @Override
            public void onSuccess(JSONObject json, final Map<String, List<String>> headers) {
                Logger.log(Log.INFO, "sendErrorLog Success");
            }
        });
    }

    /**
     * Joins the CRC32 of the current path, the type code and the CRC32 of the label. A null label
     * leaves just the path hash and the code, and an exception returns whatever was built so far.
     */
    public final String createInteractionLabel(ViewType type, String label) {
        StringBuilder builder = new StringBuilder();
        try {
            if (viewState.buildPath() != null) {
                builder.append(PromotionUtils.crc32(viewState.buildPath()));
            }
            builder.append(type.getCode());
            if (label != null) {
               builder.append(PromotionUtils.crc32(label));
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "==ERR Failed to createInteractionLabel " + ex.getMessage());
        }
        return builder.toString();
    }

    /**
     * Encodes entries as name:seconds joined by bars, for example two entries give "123:4|456:0".
     * The last bar is trimmed, and an empty list gives an empty string.
     */
    public final String encodePath(ArrayList<ElementInPath> path) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (int i = 0; i < path.size(); i++) {
                ElementInPath element = path.get(i);
                stringBuilder.append(element.elementName);
                stringBuilder.append(':');
                stringBuilder.append(element.secondsInElement);
                stringBuilder.append('|');
            }
            if (stringBuilder.length() > 1) {
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "Failed to getCodedUserPath" + ex.getMessage());
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a payload from user data, mode, path state, recent goals and the given attributes,
     * then posts it. On failure the payload is queued offline. For a background event the queue is
     * flushed to file whether the post succeeds or fails.
     */
    public final void sendEvent(final EventType eventType, JSONObject attr) {
        // events are sent only while enabled:
        if (!enabled) {
            return;
        }
        // While settings are loaded, an event whose name is in the pending-name list is not sent.
        if (ActivityLifecycleTracker.getInstance().settings != null && ActivityLifecycleTracker.getInstance().pendingNames.contains(eventType.getEventName())) {
            return;
        }

        JSONObject postBody = UserData.getInstance().toJson();
            try {

                // The checks run in order: network adapter gives "pm_preview", offline adapter
                // "pm_simulate", authenticated "pm", and otherwise "player".
                String mode = "player";
                if(StateManager.getInstance().isNetworkAdapter()) {
                    mode = "pm_preview";
                } else if(StateManager.getInstance().isOfflineAdapter()) {
                    mode = "pm_simulate";
                } else if(StateManager.getInstance().isAuthenticated()) {
                    mode = "pm";
                }

                postBody.put("mode", mode);
                postBody.put("type", eventType.getEventName());
                postBody.put("to_view", viewState.buildPath());
                postBody.put("from_view", previousView);
                postBody.put("views_cnt", viewsCount);
                postBody.put("path", encodePath(viewPath));
                postBody.put("action_path", encodePath(actionPath));
                postBody.put("session_id", UserData.getInstance().sessionId);
                UserData.getInstance();
                // The replace strips the single quotes, so the value sent is STATIC.
                postBody.put("pdr", "'STATIC'".replace("'", ""));
                postBody.put("ssid", UserData.getInstance().ssid);
                postBody.put("timezone", UserData.getInstance().timezone);
                postBody.put("network", UserData.getInstance().network);

                final List<String> goalNames = UserData.getInstance().activityCallbacks.goals;
                String goals = "";
                try {
                    // Keeps only the last 20 goals, for example 25 goals send items 5 to 24,
                    // joined by bars. Any failure here leaves the field empty.
                    goals = TextUtils.join("|", goalNames.subList(Math.max(goalNames.size() - 20, 0), goalNames.size()));
                } catch(Exception ex) {

                }
                postBody.put("goals", goals);

                postBody.put("view_duration", getViewDuration());
                postBody.put("offline", "0");
                if(ActivityLifecycleTracker.getInstance().settings != null) {
                    postBody.put("multi_lang", ActivityLifecycleTracker.getInstance().settings.multilangName);
                }
                // Caller attributes are copied last, so they replace base fields that have the
                // same key.
                if (attr != null) {
                    Iterator<String> it = attr.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        postBody.put(key, attr.opt(key));
                    }
                }

            } catch (Exception ex) {
                Logger.log(Log.ERROR, ex.toString());
            }

        // The failure handler queues this exact payload.
        final JSONObject finalPostBody = postBody;
        api.post(postBody, Endpoints.statsUrl + "events", false, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, final Map<String, List<String>> headers) {
                ExecutorHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log(Log.INFO, "\"%s\" event was sent to server", eventType.getEventName());

                        if (eventType == EventType.APP_ENTERED_BG) {
                            queue.flushToFile();
                        }
                    }
                });

            }

            @Override
            public void onFailure(final JSONObject json, final Error error) {
                ExecutorHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log(Log.ERROR, "Couldn't send \"%s\" event to server", eventType.getEventName());
                        queue.addEvent(finalPostBody);
                        if (eventType == EventType.APP_ENTERED_BG) {
                            queue.flushToFile();
                        }
                    }
                });
            }
        });

        // Every event that passes the gates also tries a users upload; fetchUsers applies its own
        // skip rules.
        fetchUsers(null);
    }

}
