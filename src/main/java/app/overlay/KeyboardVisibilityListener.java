/*
 * Detects the soft keyboard opening and closing by watching global layout changes of an activity's
 * content, and reports each change to a registered KeyboardToggleListener on the main thread. A
 * static map ties each toggle listener to at most one instance, and addListener replaces any
 * earlier registration by calling removeListener first. Each layout pass measures the hidden
 * height on a serial executor, stores it in the static keyboardHeight, and notifies the listener
 * only when the shown or hidden state flips. Static helpers also hide the keyboard for a given
 * view or for the current activity.
 */
package app.overlay;

import static app.helpers.CommonHelpers.appendExceptionMessage;
import static app.helpers.CommonHelpers.newBuilderWithString;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Registry used by addListener and removeListener, mapping each toggle listener to the
     * instance that observes layout for it.
     */
    public static HashMap<KeyboardToggleListener, KeyboardVisibilityListener> listeners = new HashMap<>();
    /**
     * Static, so the latest measured height in pixels is shared by every instance.
     */
    public static int keyboardHeight;
    public float density = 1.0f;
    /**
     * Stays null until the first layout pass, which makes that first measurement always produce a
     * callback.
     */
    public AtomicBoolean keyboardShown = null;
    public KeyboardToggleListener toggleListener;
    public WeakReference<View> contentView;

    /**
     * Nulls toggleListener first so any notification already posted to the main thread finds it
     * null and does nothing. It then unregisters the layout observer if the content view still
     * exists, and drops the map entry. Listeners that are not in the map are ignored.
     */
    public static void removeListener(KeyboardToggleListener listener) {
        Logger.log(Log.DEBUG, "KeyboardUtils() remove - KeyboardToggleListener");
        if (listeners.containsKey(listener)) {
            KeyboardVisibilityListener keyboardVisibilityListener = listeners.get(listener);
            Logger.log(Log.DEBUG, "KeyboardUtils() remove - removeListener");
            keyboardVisibilityListener.toggleListener = null;
            WeakReference<View> contentView = keyboardVisibilityListener.contentView;
            if (contentView != null && contentView.get() != null && contentView.get().getViewTreeObserver() != null) {
                contentView.get().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
            }
            listeners.remove(listener);
        }
    }

    public static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, appendExceptionMessage(e, newBuilderWithString("forceCloseKeyboard ")));
        }
    }

    public static void addListener(WeakReference<Activity> activity, KeyboardToggleListener listener) {
        Logger.log(Log.DEBUG, "KeyboardUtils() add - KeyboardToggleListener");
        // Removing first keeps two instances from reporting to the same listener; if the activity
        // has already been collected, the listener is left unregistered.
        removeListener(listener);
        if (activity.get() != null) {
            listeners.put(listener, new KeyboardVisibilityListener(activity.get(), listener));
        }
    }

    public static void hideKeyboardInActivity() {
        try {
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                InputMethodManager inputManager = (InputMethodManager) currentActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                View currentFocusedView = currentActivity.getCurrentFocus();
                // When nothing has focus, a new unattached view supplies the window token.
                if (currentFocusedView == null) {
                    currentFocusedView = new View(currentActivity);
                }
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                            0);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, appendExceptionMessage(e, newBuilderWithString("forceCloseKeyboard ")));
        }
    }

    /**
     * Chooses the view to watch. This is the front root view, or the second-to-last root view when
     * a popup is showing (with 3 root views, index 1). The android.R.id.content child is used
     * unless the activity has an action bar; otherwise it falls back to the root itself, then to
     * the decor view's content. Only a root that has children leads to recording its first child,
     * registering for layout and reading the density; otherwise density stays 1.0 and nothing is
     * observed.
     */
    public KeyboardVisibilityListener(Activity activity, KeyboardToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        View clicksView = Utils.getFrontRootView();
        if (Utils.hasPopupView()) {
            ArrayList<View> rootViews = (ArrayList<View>) Utils.getRootViews();
            if (rootViews.size() > 1) {
                clicksView = rootViews.get(rootViews.size() - 2);
            }
        }
        boolean hasActionBar = PromotionUtils.hasActionBar(activity);
        ViewGroup rootView = clicksView != null && !hasActionBar ? clicksView.findViewById(android.R.id.content) : null;
        if (rootView == null) rootView = (ViewGroup) clicksView;
        if (rootView == null) {
            final View peekDecorView = activity.getWindow().peekDecorView();
            if (peekDecorView != null) {
                rootView = peekDecorView.findViewById(android.R.id.content);
            }
        }
        if (rootView != null && rootView.getChildCount() > 0) {
            contentView = new WeakReference<>(rootView.getChildAt(0));
            if (rootView.getViewTreeObserver() != null) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
            density = activity.getResources().getDisplayMetrics().density;
        }
    }

    @Override
    public void onGlobalLayout() {
        ExecutorHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    if (contentView != null && contentView.get() != null) {
                        Rect r = Utils.getVisibleDisplayFrame(contentView.get());
                        // Hidden height is the root view height minus the visible frame height;
                        // for example, a 2000 px root with a 1200 px visible frame gives 800.
                        keyboardHeight = contentView.get().getRootView().getHeight() - (r.bottom - r.top);
                    }
                    // If the content view is gone, the previous static keyboardHeight is reused.
                    // Example: 800 px at density 2.0 is 400 dp, which counts as shown.
                    float keyboardHeightDp = keyboardHeight / density;
                    // more than 200dp of hidden height counts as an open keyboard
                    boolean keyboardShownTemp = keyboardHeightDp > 200f;

                    // Only transitions are reported, plus the first pass, when keyboardShown is
                    // still null.
                    if (keyboardShown == null || keyboardShown.get() != keyboardShownTemp) {

                        if (keyboardShown == null)
                            keyboardShown = new AtomicBoolean(keyboardShownTemp);
                        else
                            keyboardShown.set(keyboardShownTemp);

                        // Measurement runs on the executor while the callback is posted to the
                        // main looper; it reads keyboardShown at delivery time, so it reports
                        // whatever value is current then.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (toggleListener != null && keyboardShown != null)
                                    toggleListener.onKeyboardToggled(keyboardShown.get());
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, appendExceptionMessage(e, newBuilderWithString("failed to getWindowVisibleDisplayFrame ")));
                }
            }
        });
    }

    public interface KeyboardToggleListener {
        void onKeyboardToggled(boolean keyboardShown);
    }

}
