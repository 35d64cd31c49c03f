/*
 * Puts itself in place of an activity window's Window.Callback and forwards every callback to the
 * callback of whichever root view is in front. installCallback first records the app's root views
 * and their callbacks through refreshViews, then swaps in this proxy while keeping the displaced
 * callback. Each forwarded call runs resolveTarget, which prefers the activity's callback when its
 * decor view is in front, then a matching recorded root view, then that displaced callback.
 * activityRef starts empty, so installCallback changes nothing until it is set.
 */
package app.overlay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class WindowCallbackProxy implements Window.Callback {

    /**
     * The callback that installCallback displaced, held weakly; getDelegate falls back to it when
     * wrappedCallback is null.
     */
    public WeakReference<Window.Callback> originalCallback;
    /**
     * Strong reference to the same displaced callback, preferred by getDelegate, which keeps that
     * callback reachable.
     */
    public Window.Callback wrappedCallback = null;
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * refreshViews only adds or updates entries, so an entry whose view has been collected stays
     * in the list with a null view.
     */
    public List<ViewEntry> viewEntries = new ArrayList<>();

    /**
     * Pairs a root view with the window callback found for it, both held weakly, so the list does
     * not keep dead windows alive.
     */
    public class ViewEntry {

        public WeakReference<View> viewRef;
        public WeakReference<Window.Callback> callbackRef;

        public ViewEntry(View v) {
            viewRef = new WeakReference<>(v);
            Window.Callback callback = Utils.getWindowCallback(v);
            // A view whose callback is already this proxy records null, so forwarding does not
            // pick the proxy itself and recurse.
            if (callback != null && callback.equals(WindowCallbackProxy.this)) {
                callback = null;
            }
            callbackRef = new WeakReference<>(callback);
        }

        public View getView() {
            return viewRef.get();
        }

        public Window.Callback getCallback2() {
            return callbackRef != null ? callbackRef.get() : null;
        }
    }

    public WindowCallbackProxy() {
    }

    /**
     * Refreshes the root-view list first, then replaces the window callback unless the window
     * already uses this proxy, so repeated calls do not wrap the proxy in itself.
     */
    public void installCallback() {
        try {
            refreshViews();

            if (activityRef.get() != null && activityRef.get().getWindow() != null) {
                Window.Callback platformCallback = activityRef.get().getWindow().getCallback();
                if (platformCallback != null && !platformCallback.equals(this)) {
                    // Both fields get the displaced callback; once installed, getDelegate returns
                    // it through the strong field.
                    originalCallback = new WeakReference<>(platformCallback);
                    wrappedCallback = platformCallback;
                    activityRef.get().getWindow().setCallback(this);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Runs for each forwarded call; it falls back to getDelegate when nothing matches or a lookup
     * throws, so it returns null only when getDelegate does.
     */
    public final Window.Callback resolveTarget() {
        try {
            // The activity's own decor view is in front: use the activity's callback
            View rootView = Utils.getFrontRootView();
            // The decor view is peeked, not created, so a window without one falls through to the
            // recorded entries.
            if (activityRef.get() != null && activityRef.get().getWindow() != null && activityRef.get().getWindow().peekDecorView() != null && activityRef.get().getWindow().peekDecorView().equals(rootView)) {
                return getDelegate();
            }

            // Entries are tried in insertion order, and the first whose view is the front root
            // view and whose callback is still alive wins.
            for (ViewEntry entry : viewEntries) {
                View view = entry.getView();
                // Skip empty root views and those of unfocused or inactive activities
                boolean skipEntry = view instanceof ViewGroup && (((ViewGroup) view).getChildCount() == 0 || ((ViewGroup) view).getChildCount() > 0
                            && ((ViewGroup) view).getChildAt(0).getContext() instanceof Activity
                            && (!((Activity) ((ViewGroup) view).getChildAt(0).getContext()).hasWindowFocus()
                            || ((Activity) ((ViewGroup) view).getChildAt(0).getContext()).getWindow() != null
                            && !((Activity) ((ViewGroup) view).getChildAt(0).getContext()).getWindow().isActive())
                );
                // A view that is not a ViewGroup, or has been collected, is never skipped; a
                // collected one then fails the null check below.
                if (skipEntry) {
                    continue;
                }
                if (view != null && entry.getCallback2() != null && view.equals(rootView)) {
                    return entry.getCallback2();
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        return getDelegate();
    }

    public final void refreshViews() {
        // Nothing happens when there are no root views.
        List<View> views = Utils.getRootViews();
        if(!views.isEmpty()) {
            for (View v : views) {
                // Skip the SDK's own views
                if(v.getTag() != null && v.getTag().equals("WALKME_VIEW")) {
                    continue;
                }

                boolean isInit = false;
                // Known view: refresh its references
                for(ViewEntry entry : viewEntries) {
                    // A view already listed gets fresh weak references; its callback is replaced
                    // only when the new one is not this proxy, otherwise the old one is kept.
                    if(entry.getView() != null && entry.getView().equals(v)) {
                        isInit = true;
                        entry.viewRef = new WeakReference<>(v);
                        Window.Callback callback = Utils.getWindowCallback(v);
                        if(callback != this) {
                            entry.callbackRef = new WeakReference<>(callback);
                        }
                        break;
                    }
                }

                if (!isInit) {
                    // New views are listed only when a callback other than this proxy was found;
                    // since ViewEntry already turns the proxy into null, a view without a usable
                    // callback is dropped and tried again on the next refresh.
                    ViewEntry entry = new ViewEntry(v);
                    if (entry.getCallback2() != null && entry.getCallback2() != this) {
                        viewEntries.add(entry);
                    }
                }
            }
        }
    }

    public final Window.Callback getDelegate() {
        // Null until installCallback has displaced a callback, or once a weakly held one is
        // collected without a strong copy.
        return wrappedCallback != null ? wrappedCallback : (originalCallback != null ? originalCallback.get() : null);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // When no target resolves, the displaced callback is also gone, so boolean calls like this
        // one return false and void calls do nothing.
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchGenericMotionEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchGenericMotionEvent(event));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchKeyEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchKeyEvent(event));
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchKeyShortcutEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchKeyShortcutEvent(event));
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchPopulateAccessibilityEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchPopulateAccessibilityEvent(event));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch runs the full resolveTarget search, including the front root view lookup,
        // before being delivered.
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchTouchEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchTouchEvent(event));
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        Window.Callback target = resolveTarget();
        return target != null ? target.dispatchTrackballEvent(event) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().dispatchTrackballEvent(event));
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Void callbacks are forwarded the same way and are dropped when nothing resolves.
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onActionModeFinished(mode);
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onActionModeFinished(mode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onActionModeStarted(mode);
        } else if (originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onActionModeStarted(mode);
        }

    }

    @Override
    public void onAttachedToWindow() {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onAttachedToWindow();
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onContentChanged();
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        Window.Callback target = resolveTarget();
        return target != null ? target.onCreatePanelMenu(featureId, menu) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onCreatePanelMenu(featureId, menu));
    }

    @Override
    public View onCreatePanelView(int featureId) {
        Window.Callback target = resolveTarget();
        // Returns null when no callback resolves.
        return target != null ? target.onCreatePanelView(featureId) : (originalCallback != null && originalCallback.get() != null ? originalCallback.get().onCreatePanelView(featureId) : null ) ;
    }

    @Override
    public void onDetachedFromWindow() {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onDetachedFromWindow();
        }  else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        Window.Callback target = resolveTarget();
        return target != null ? target.onMenuItemSelected(featureId, item) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onMenuItemSelected(featureId, item));
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Window.Callback target = resolveTarget();
        return target != null ? target.onMenuOpened(featureId, menu) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onMenuOpened(featureId, menu));
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onPanelClosed(featureId, menu);
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        Window.Callback target = resolveTarget();
        return target != null ? target.onPreparePanel(featureId, view, menu) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onPreparePanel(featureId, view, menu));
    }

    @Override
    public boolean onSearchRequested() {
        Window.Callback target = resolveTarget();
        return target != null ? target.onSearchRequested() : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onSearchRequested());
    }

    /**
     * The SearchEvent overload exists only from API level 23, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        Window.Callback target = resolveTarget();
        return target != null ? target.onSearchRequested(searchEvent) : (originalCallback != null && originalCallback.get() != null && originalCallback.get().onSearchRequested(searchEvent));
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onWindowAttributesChanged(attrs);
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The target is picked at the moment of the change, so the focus change goes to whichever
        // callback is in front then.
        Window.Callback target = resolveTarget();
        if (target != null) {
            target.onWindowFocusChanged(hasFocus);
        } else if(originalCallback != null && originalCallback.get() != null) {
            originalCallback.get().onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Window.Callback target = resolveTarget();
        // A null action mode is returned when no callback resolves.
        return target != null ? target.onWindowStartingActionMode(callback) : (originalCallback != null && originalCallback.get() != null ? originalCallback.get().onWindowStartingActionMode(callback) : null);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {

        Window.Callback target = resolveTarget();
        // Same as the one-argument version with the type passed through, and likewise limited to
        // API level 23 and above.
        return target != null ? target.onWindowStartingActionMode(callback, type) : (originalCallback != null && originalCallback.get() != null ? originalCallback.get().onWindowStartingActionMode(callback, type) : null);

    }
}
