/*
 * Wraps an activity's window callback to watch user input while a session runs. Touches, back
 * presses, panel preparation and focus changes are reported as interactions or view transitions,
 * and events it does not consume go to the wrapped callback through the superclass. Mapped-view
 * touches arrive through onViewTouch, while raw touch events go to registered listeners and a
 * TouchEventProcessor before being passed on. A LayoutSizeWatcher built with the display size
 * follows layout changes. restoreCallbacks puts the original window callbacks back and detaches
 * that watcher.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class TouchTrackingCallback extends WindowCallbackProxy implements ViewsMapperTouchManager.ViewTouchListener {

    public final TouchEventProcessor touchProcessor;
    public LayoutSizeWatcher layoutChangeListener;
    /**
     * Weak, so remembering the last touched view does not keep it alive.
     */
    public WeakReference<View> lastView;

    public TouchTrackingCallback(Point displaySize, ActionCallback actionCallback) {
        this.touchProcessor = new TouchEventProcessor();
        this.layoutChangeListener = new LayoutSizeWatcher(displaySize, this, actionCallback);
    }

    @Override
    public boolean onViewTouch(View v, int x, int y, boolean isAcceptedClick) {
        boolean interactedHandled = false;
        Logger.log(Log.DEBUG, "on mapped view touch");
        final WeakReference<View> interactedView = new WeakReference<>(v);
        try {
            if (interactedView.get() instanceof ViewPager) {
                int currentItem = ((ViewPager) interactedView.get()).getCurrentItem();
                AppContext.getInstance().sendTabbedViewTransition(currentItem);
                interactedHandled = true;
            } else if (interactedView.get() instanceof AdapterView) {
                int selectedItemPosition = ((AdapterView<?>) interactedView.get()).getSelectedItemPosition();
                AppContext.getInstance().sendListViewTransition(selectedItemPosition);
                interactedHandled = true;
            } else if (interactedView.get() instanceof WebView) {
                // WebView methods such as getUrl must run on the main thread, so the URL is read
                // in a posted task. That task re-checks the weak reference, since the view may be
                // gone by then.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (interactedView.get() != null) {
                            String curUrl = ((WebView) interactedView.get()).getUrl();
                            AppContext.getInstance().onInteraction(AppContext.ViewType.WEBVIEW, curUrl,
                                    "");
                        }
                    }
                });
                interactedHandled = true;
            }
            ElementStateManager elementStateManager = ElementStateManager.getInstance();
            if (elementStateManager.hasAnyFilter() && interactedView.get() != null) {
                Runnable interactedViewUpdater = new InteractedViewUpdater(
                        elementStateManager, interactedView, x, y
                );
                ExecutorHelper.executeParallel(interactedViewUpdater);
            }
            if (isAcceptedClick && !interactedHandled) {
                View previousView = lastView != null ? lastView.get() : null;
                View touchedView = interactedView.get();
                updateCurrentView(touchedView);
                if (touchedView != null) {
                    AppContext.ViewType viewType = AppContext.ViewType.fromView(touchedView);
                    String interactionText;
                    String interactionName;
                    // text and button views report their text, other views their name and class
                    if (viewType != AppContext.ViewType.TEXT && viewType != AppContext.ViewType.BUTTON) {
                        interactionText = Utils.getViewName(touchedView);
                        interactionName = touchedView.getClass().getSimpleName();
                    } else {
                        interactionText = Utils.getViewText(new WeakReference<View>(touchedView));
                        interactionName = Utils.getViewName(touchedView);
                    }
                    // a text view already reported by updateCurrentView is not reported again
                    if (viewType != AppContext.ViewType.TEXT || previousView == null || previousView.equals(touchedView)) {
                        AppContext.getInstance().onInteraction(viewType, interactionText, interactionName);
                    }
                }
                Logger.log(Log.DEBUG, "onMappedViewTouch() called. new current View: %s",
                        AppContext.getInstance().getCurrentView()
                );
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "onMappedViewTouch() exception at: %s", e.getMessage());
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean powerModeHandled = false;
        ActivityLifecycleTracker st = ActivityLifecycleTracker.getInstance();
        if (st.sessionActive && event.getKeyCode() == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
            StateManager stateManager = StateManager.getInstance();
            if (stateManager.isAuthenticated()) {
                PowerModeController adapter = stateManager.adapter;
                if (adapter != null && adapter.closeFrameIfOpen()) {
                    powerModeHandled = true;
                }
            }
            if (powerModeHandled) {
                return true;
            }
            AppContext.getInstance().onViewTransition();
            boolean hasRunner = PromotionPlayer.getInstance().currentRunner != null;
            if (hasRunner) {
                BroadcastHub.instance.send("walkme.sdk.BACK_BUTTON_PRESSED", null);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //  notify touch event
        ListenerRegistry.getInstance().onNotifyMotionEvent(event);
        // process current event
        try {
            this.touchProcessor.process(event);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "dispatchTouchEvent() exception at: %s", e.getMessage());
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reads the private mWindow field by reflection. getDeclaredField finds it only when the
     * view's own class declares it, and a failure for one view is logged without stopping the
     * others. The activity's window callback is restored only while this proxy is still installed,
     * so a callback set later by other code is left alone. The watcher is removed after the try
     * block, so it is detached even when restoring fails.
     */
    public void restoreCallbacks(Activity a) {
        // Restore each view's original Window.Callback
        try {
            for (ViewEntry curr : viewEntries) {
                if (curr.getView() != null && curr.getCallback2() != null) {
                    View view = curr.getView();
                    Window.Callback callback = curr.getCallback2();
                    try {
                        Field mWindowField = view.getClass().getDeclaredField("mWindow");
                        mWindowField.setAccessible(true);
                        Window w = (Window) mWindowField.get(view);
                        if (w != null) {
                            w.setCallback(callback);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                }
            }
            viewEntries.clear();
            if (a.getWindow().getCallback() != null && a.getWindow().getCallback().equals(this)) {
                a.getWindow().setCallback(originalCallback != null && originalCallback.get() != null ? originalCallback.get() : null);
            }
            wrappedCallback = null;
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        layoutChangeListener.removeFromActivity(a);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Opening a menu or panel counts as a view transition while a session is active.
        if (ActivityLifecycleTracker.getInstance().sessionActive) {
            AppContext.getInstance().onViewTransition();
        }
        return super.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.log(Log.DEBUG, "on window focus");
        ExecutorHelper.executeParallel(new Runnable() {
            @Override
            public void run() {
                if (!hasFocus) {
                    layoutChangeListener.notifyLayoutSettled();
                    return;
                }
                ActivityLifecycleTracker st = ActivityLifecycleTracker.getInstance();
                if (st.sessionActive) {
                    AppContext.getInstance().onViewTransition();
                }
            }
        });

        Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (a == null) {
            return;
        }
        ListenerRegistry.getInstance().onNotifyStateChanged(hasFocus);
    }

    /**
     * Reports a text view only when it differs from a previous view that is still alive, then
     * remembers the new view. Together with onViewTouch, a text tap is reported once: when the
     * last view is missing, collected or the same one, this method stays silent and onViewTouch
     * reports it instead.
     */
    public final void updateCurrentView(View view) {
        if (view != null && lastView != null && lastView.get() != null && !lastView.get().equals(view) && AppContext.ViewType.fromView(view) == AppContext.ViewType.TEXT) {
            TextView textView = (TextView) view;
            String txt = Utils.getViewText(new WeakReference<View>(textView));
            String txtName = Utils.getViewName(textView);
            AppContext.getInstance().onInteraction(AppContext.ViewType.TEXT, txt, txtName);
        }
        lastView = new WeakReference<>(view);
    }

}
