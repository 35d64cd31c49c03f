/*
 * Keeps a map of per-key element states built from JSON, narrows it to the states that belong to
 * the current screen, and updates flags on those states from web bridge visibility and click
 * callbacks. updateElementStates merges new JSON into elementStates, forces the current screen to
 * be filtered again, and schedules an ElementVisibilityChecker on the manager's BackgroundWorker
 * one second later. Screen filtering runs on that worker and ends with a screen broadcast.
 * Visibility, click and bridge-loaded work runs on ExecutorHelper's parallel pool. One instance is
 * shared through double-checked locking, and reset() quits the old instance's worker before
 * replacing it.
 */
package app.overlay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.jsbridge.WebBridge;

/**
 * Manages the lifecycle and visibility states of web elements.
 * <p>
 * Tracks element visibility and interaction.
 * Observes {@link BroadcastHub} and {@link WebBridge.ScreenListener} for updates.
 * </p>
 *
 * @see BroadcastHub
 * @see WebBridge.ScreenListener
 */
public class ElementStateManager implements BroadcastHub.EventListener, WebBridge.ScreenListener {
    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that reads a
     * non-null reference without taking the lock also sees a fully built manager.
     */
    public static volatile ElementStateManager instance;
    public static final Object instanceLock = new Object();
    public boolean bridgeLoaded = false;
    public String currentScreen;
    public Runnable pendingRunnable;
    public BackgroundWorker handler;
    /**
     * Holds every state ever received, keyed by the JSON key and merged across updates.
     * filteredStates is the current screen's subset, and setCurrentScreen replaces it as a whole
     * map rather than editing it.
     */
    public ConcurrentHashMap<String, ProfileState> elementStates = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, ProfileState> filteredStates = new ConcurrentHashMap<>();
    /** Power mode: whether an element is being followed on screen, its highlight and its view. */
    public boolean tracking;
    public android.view.View highlighter;
    public android.view.View trackedView;

    /** True while the current screen has element states to track. */
    public boolean hasAnyFilter() {
        return !filteredStates.isEmpty();
    }
    /**
     * Visibility updates are acted on only for keys in this set. It is cleared on every screen
     * pass and when the bridge loads, and a key is removed when its update is neither VISIBLE nor
     * INVISIBLE.
     */
    public HashSet<String> shownKeys = new HashSet();
    /**
     * Once this is true, updateElementStates posts no further checker; reset() sets it back to
     * false on the old instance.
     */
    public boolean updateScheduled = false;

    /**
     * Retrieves the singleton instance.
     */
    public static ElementStateManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ElementStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Resets and reinitializes the singleton instance.
     */
    public static void reset() {
        // Quits the old worker and drops its pending runnable before swapping instances. The new
        // constructor registers on BroadcastHub again and starts a fresh worker.
        if (instance != null) {
            instance.updateScheduled = false;
            if (instance.handler != null) {
                instance.handler.quit();
            }
            instance.pendingRunnable = null;
        }
        instance = new ElementStateManager();
    }

    public ElementStateManager() {
        // The JS-bridge-loaded event is the only one registered, and onEvent acts only on it.
        BroadcastHub.instance.register(this, "walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED");
        handler = new BackgroundWorker("GPElementStateManager");
    }

    /**
     * Updates the known states of elements.
     *
     * @param visibleKeys Keys of elements whose states are marked enabled
     * @param states      JSON object of all element states
     * @param updateType  Update context indicator
     */
    public synchronized void updateElementStates(List visibleKeys, JSONObject states, int updateType) {
        // A null states object changes nothing: no merge, no screen refresh and no scheduled
        // check.
        if (states != null) {
            try {
                Iterator keys = states.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONObject state = states.optJSONObject(key);
                    ProfileState existingState = elementStates.get(key);
                    // A key seen for the first time gets a new ProfileState, built with whether
                    // visibleKeys lists it. A known key is updated in place. A null visibleKeys
                    // throws here, and the exception is caught and logged below.
                    if (existingState == null) {
                        elementStates.put(key, new ProfileState(new PromotionData(state), visibleKeys.contains(key), updateType));
                    } else {
                        existingState.update(updateType, state, visibleKeys.contains(key));
                    }
                }
                // Nulling currentScreen before passing the same value back defeats the
                // unchanged-screen test in setCurrentScreen, so the filter is rebuilt with the new
                // states. If no screen was set yet, the call is ignored and nothing is filtered.
                String screen = currentScreen;
                currentScreen = null;
                setCurrentScreen(screen);
                // Only the first call posts the checker, 1000 ms later. For example, three updates
                // in a row schedule a single ElementVisibilityChecker.
                boolean alreadyScheduled = updateScheduled;
                if (!updateScheduled && !alreadyScheduled) {
                    updateScheduled = true;
                    pendingRunnable = new ElementVisibilityChecker(this);
                    handler.postDelayed(pendingRunnable, 1000);
                }
            } catch (Exception ex) {
                Logger.log(6, ex.toString());
            }
        }
    }

    /**
     * Handles element visibility updates from web bridge.
     */
    @Override
    public void onElementsVisibilityChanged(HashMap<String, WebBridge.Visibility> updates) {
        // The updates map is read later on the pool thread, not during this call.
        ExecutorHelper.executeParallel(new Runnable() {
            @Override
            public void run() {
                for (String key : updates.keySet()) {
                    if (shownKeys.contains(key) && updates.get(key) != null) {
                        WebBridge.Visibility update = updates.get(key);
                        ProfileState state = elementStates.get(key);
                        if (state == null) continue;
                        // VISIBLE marks the state dismissed and pending. The element-shown
                        // broadcast goes out only when state.state is 1 or 2, carrying the profile
                        // id and the key.
                        if (update == WebBridge.Visibility.VISIBLE) {
                            state.dismissed = true;
                            state.pending = true;
                            if (state.state != 1 && state.state != 2) {
                                // does nothing
                            } else {
                                // posts the element-is-currently-shown notification
                                Bundle bundle = new Bundle();
                                bundle.putString("elementId", state.profile.id);
                                bundle.putString("key", key);
                                BroadcastHub.instance.send("walkme.sdk.BUS_KEY_ELEMENT_IS_CURRENTLY_SHOWN", bundle);
                            }
                        } else if (update == WebBridge.Visibility.INVISIBLE) {
                            state.pending = true;
                            if (state.dismissed) {
                                state.shown = true;
                            }
                            state.dismissed = false;
                        } else {
                            shownKeys.remove(key);
                            if (state.dismissed) {
                                state.shown = true;
                            }
                            state.dismissed = false;
                            state.pending = false;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onScreenChanged(String key) {
    }

    /**
     * Marks an element as interacted with and updates its state.
     */
    @Override
    public void onScreenElementClicked2(final String key) {
        ExecutorHelper.executeParallel(new Runnable() {
            @Override
            public void run() {
                // A null or unknown key is ignored. Otherwise the state gets failed and sent set
                // to true and the click time in milliseconds.
                if (key != null && elementStates.containsKey(key)) {
                    ProfileState state = elementStates.get(key);
                    state.failed = true;
                    state.lastTimestamp = System.currentTimeMillis();
                    elementStates.get(key).sent = true;
                }
            }
        });
    }

    /**
     * Updates the current screen state and filters active elements.
     */
    public void setCurrentScreen(final String screen) {
        // Ignored for a null or unchanged screen. The work runs on the manager's worker, one pass
        // at a time in call order, so the last screen's filter is the one kept.
        if (screen != null && !screen.equals(currentScreen)) {
            // Runs as a task on the manager's worker, so currentScreen only changes once that task
            // runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        shownKeys.clear();
                        // The old filtered map is kept so that states leaving the screen can be
                        // settled after the swap.
                        ConcurrentHashMap<String, ProfileState> previousStates = filteredStates;
                        // With no states at all, filteredStates keeps its old map. The loop then
                        // only settles states whose profile ignores screens.
                        if (elementStates.size() > 0) {
                            filteredStates = ElementStateManager.filterElementsForScreen(ElementStateManager.this, screen);
                        }
                        for (String key : previousStates.keySet()) {
                            boolean flag = false;
                            ProfileState state = elementStates.get(key);
                            if (state != null && state.profile != null && state.profile.flags != null &&
                                    state.profile.flags.ignoreScreen) {
                                flag = true;
                            }
                            // A state that was on the previous screen is settled when it is not on
                            // the new one or ignores screens: dismissed becomes shown and pending
                            // is cleared. For example, a dismissed state for "Home" that is
                            // dropped on a move to "Cart" ends with shown=true, dismissed=false
                            // and pending=false.
                            if (state != null && (!filteredStates.containsKey(key) || flag)) {
                                if (state.dismissed) {
                                    state.dismissed = false;
                                    state.shown = true;
                                }
                                state.pending = false;
                            }
                        }
                        // The screen is recorded only after filtering succeeds. An exception above
                        // leaves the old value and sends no broadcast.
                        currentScreen = screen;
                        // sends BUS_KEY_SCREEN_IS_CURRENTLY_SHOWN notification
                        Bundle bundle = new Bundle();
                        bundle.putString("screenName", screen);
                        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_SCREEN_IS_CURRENTLY_SHOWN", bundle);
                    } catch (Exception ex) {
                        Logger.log(6, ex.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Filters element states that match the current screen.
     */
    public static ConcurrentHashMap filterElementsForScreen(ElementStateManager manager, String screen) {
        // A state is kept when its profile ignores screens, its screen equals the given one, or
        // its screen is empty or null. States without element content are never kept. For example,
        // with screen "Home", states for "Home" and for "" are kept, and a state for "Cart" is
        // kept only with ignoreScreen.
        ConcurrentHashMap<String, ProfileState> filtered = new ConcurrentHashMap();
        for (String key : manager.elementStates.keySet()) {
            ProfileState state = manager.elementStates.get(key);
            if (state != null) {
                WMElementDescription desc = state.profile.content;
                if (desc != null) {
                    String elementScreen = desc.screen;
                    CaptureConfig config = state.profile.flags;
                    if ((config == null || !config.ignoreScreen) &&
                            (elementScreen == null || !elementScreen.equals(screen)) &&
                            !TextUtils.isEmpty(elementScreen)) {
                        continue;
                    }
                    filtered.put(key, state);
                }
            }
        }
        return filtered;
    }

    /**
     * Finds the corresponding tracked element for the given view.
     */
    public static ProfileState findElementForView(ElementStateManager manager, WeakReference viewRef) {
        // Only enabled states on the current screen are searched. Each one is located in the
        // current activity, and it matches when its view is the given view or one of that view's
        // ancestors. The search stops with null once the given view has been collected.
        for (ProfileState state : manager.filteredStates.values()) {
            if (viewRef.get() == null) break;
            if (state.enabled) {
                ViewElement element = ElementFinder.findElementInActivity(new WeakReference(ActivityLifecycleTracker.getInstance().getCurrentActivity()), state.profile, false, true);
                if (element != null && element.enabled && element.getView() != null && viewRef.get() != null) {
                    if (element.getView().equals(viewRef.get())) {
                        return state;
                    }
                    WeakReference<View> parentView = new WeakReference(element.getView());
                    try {
                        if (parentView.get() != null && viewRef.get() != null) {
                            boolean found = false;
                            WeakReference currentRef = new WeakReference(viewRef.get());
                            // walk up the view hierarchy looking for the element's view
                            while (currentRef.get() != null &&
                                    ((View) currentRef.get()).getParent() instanceof View) {
                                currentRef = new WeakReference((View) ((View) currentRef.get()).getParent());
                                if (currentRef.get() != null && ((View) currentRef.get()).equals(parentView.get())) {
                                    found = true;
                                    break;
                                }
                            }
                            // When no ancestor matches, the search moves on to the next state
                            // rather than returning.
                            if (found) {
                                return state;
                            }
                        }
                    } catch (Exception ex) {
                        Logger.log(6, ex.getMessage());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Handles internal broadcast events.
     */
    @Override
    public void onEvent(String eventType, Bundle data) {
        // Adds this manager as a bridge tracker listener. Then, on the pool, it marks the bridge
        // loaded and clears shownKeys.
        if (eventType.equals("walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED")) {
            // listen to visibility updates
            WebViewBridge.INSTANCE.addTrackerListener(this);
            ExecutorHelper.executeParallel(new Runnable() {
                @Override
                public void run() {
                    bridgeLoaded = true;
                    shownKeys.clear();
                }
            });
        }
    }

    @Override
    public void onScreenReset() {
    }
}
