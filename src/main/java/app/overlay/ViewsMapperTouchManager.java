/*
 * Hooks one shared OnTouchListener onto the leaf views of the front window and the top popup.
 * Registered ViewTouchListeners then hear each touch-down first, and unconsumed events go on to
 * the view's earlier listener. scanViews runs mapViews on a background worker; mapViews recurses
 * through view groups, notes WebViews, registers on ViewPagers and passes each leaf to
 * attachTouchListener. That method reads the existing listener by reflection, stores it in a view
 * tag and installs this object on the main thread. onTouch reads the tag back and uses the bounded
 * recentEvents queue to skip repeats and events marked by ignoreEvent.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import app.helpers.CommonHelpers;

import com.landalia.mobile.ontrack3.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class ViewsMapperTouchManager implements ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Created lazily by getInstance with double-checked locking on lock; volatile so other threads
     * see a fully built instance.
     */
    public static volatile ViewsMapperTouchManager instance;
    public static final Object lock = new Object();

    /**
     * Weak references keep registration from holding a listener alive; cleared entries stay in the
     * list and are skipped.
     */
    public ArrayList<WeakReference<ViewTouchListener>> listeners = new ArrayList<>();
    /**
     * Holds at most 20 keys, so repeats are caught only among the 20 most recent entries.
     */
    public Queue<String> recentEvents = new ArrayBlockingQueue<String>(20);
    public volatile boolean webViewFound = false;

    public BackgroundWorker logger = new BackgroundWorker("ViewsMapper");

    public final void attachTouchListener(View rootView, final boolean isOnDialog) {
        // Views carrying the overlay's own string marker tag are never hooked.
        if(rootView != null && rootView.getTag() != null && rootView.getTag() instanceof String && rootView.getTag().equals("WALKME_VIEW"))
            return;
        View.OnTouchListener originalListener = null;
        try {
            Class<?> aClass;
            Field field;
            Object listenerInfo = null;
            View.OnTouchListener touchListener = null;
            // View has no getter for its touch listener, so the code reads the private
            // mListenerInfo and then its mOnTouchListener. If this fails, originalListener stays
            // null and the view is hooked without any forwarding.
            aClass = Class.forName("android.view.View");
            field = aClass.getDeclaredField("mListenerInfo");
            if (field != null) {
                field.setAccessible(true);
                listenerInfo = field.get(rootView);
            }
            field = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnTouchListener");
            if (field != null && listenerInfo != null) {
                field.setAccessible(true);
                touchListener = (View.OnTouchListener) field.get(listenerInfo);
            }
            originalListener = touchListener;
        } catch (NoSuchFieldException e) {
            Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("getOnTouchListener() No Such Field. ").append(e.getMessage()).toString());
        } catch (IllegalAccessException e) {
            Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("getOnTouchListener() Illegal Access. ").append(e.getMessage()).toString());
        } catch (ClassNotFoundException e) {
            Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("getOnTouchListener() Class Not Found. ").append(e.getMessage()).toString());
        }

        // Skips views already hooked, so a rescan never stores this manager as its own original
        // listener.
        if(originalListener == null || !originalListener.equals(this)){
            final WeakReference<View> view = new WeakReference<>(rootView);
            final View.OnTouchListener finalOriginalListener = originalListener;
            // Tags and the listener are applied on the main thread, and the WeakReference lets a
            // view collected in the meantime be skipped.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (view.get() != null) {
                            view.get().setTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog, isOnDialog);
                            if (finalOriginalListener != null)
                                view.get().setTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch, finalOriginalListener);
                            view.get().setOnTouchListener(ViewsMapperTouchManager.this);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                }
            });
        }
    }

    public final void mapViews(final WeakReference<ViewGroup> rootView, final boolean isOnDialog) {
        try {
            if (rootView.get() == null || rootView.get().getTag() != null && rootView.get().getTag() instanceof String && rootView.get().getTag().equals("WALKME_VIEW")) {
                return;
            }
            for (int index = 0; rootView.get() != null && index < rootView.get().getChildCount(); index++) {
                View childView = rootView.get().getChildAt(index);
                // View groups are recursed into rather than hooked. WebViews are not descended
                // into but fall through to be hooked themselves.
                if (childView instanceof ViewGroup) {
                    if (childView instanceof WebView) {
                        if (Settings2.debugLogging) {
                            WebViewBridge.INSTANCE.attachWebView((WebView) childView);
                        }
                        webViewFound = true;
                    } else {
                        WeakReference<ViewGroup> viewGroup;
                        // Removing before adding keeps one registration per pager across rescans.
                        if (childView instanceof ViewPager) {
                            ((ViewPager) childView).removeOnPageChangeListener(this);
                            ((ViewPager) childView).addOnPageChangeListener(this);
                            viewGroup = new WeakReference<>((ViewGroup) childView);
                        } else {
                            viewGroup = new WeakReference<>((ViewGroup) childView);
                        }
                        mapViews(viewGroup, isOnDialog);
                        continue;
                    }
                }
                attachTouchListener(childView, isOnDialog);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * The key is the view id, or the view's toString when it has none, plus the event time and
     * action. For example, a down at time 84512 on view id 7 gives "7_84512_0".
     */
    public final String eventKey(View view, MotionEvent event) {
        return (view.getId() != View.NO_ID ? String.valueOf(view.getId()) : view.toString()) + "_" + event.getEventTime() + "_" + event.getAction();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        boolean consumed = false;
        Object originalTouchListener = null;
        try {
            originalTouchListener = view.getTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch);

            String key = eventKey(view, event);
            String ignoredKey = "IGNORE_" + event.getEventTime();
            // A repeated key, or an event time marked by ignoreEvent, returns false without
            // notifying listeners or forwarding to the original listener.
            if (recentEvents.contains(key) || recentEvents.contains(ignoredKey)) {
                return consumed;
            } else {
                // offer fails only when 20 keys are held; the oldest is then polled and the key
                // offered again.
                if (!recentEvents.offer(key)) {
                    recentEvents.poll();
                    recentEvents.offer(key);
                }
            }

            // dispatch the event only for DOWN events
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN reaches the listeners; other actions still pass through the
                // dedupe and the forwarding.
                for (WeakReference<ViewTouchListener> listener : listeners) {
                    try {
                        if (listener.get() != null) {
                            // Every listener is called, even after one consumes. consumed becomes
                            // true once any listener consumes, and alreadyConsumed is always passed
                            // as true.
                            if (listener.get().onViewTouch(view, (int)event.getX(), (int)event.getY(), true))
                                consumed = true;
                        }
                    } catch (Exception e) {
                        // ignore this one listener.
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
            // After an error here, the original listener is not called.
            return consumed;
        }
        // forward to the view's original touch listener when no one consumed the event
        try {
            // When forwarded, the original listener's return value becomes this method's result.
            if (!consumed && originalTouchListener instanceof View.OnTouchListener && originalTouchListener != this) {
                return ((View.OnTouchListener) originalTouchListener).onTouch(view, event);
            } else {
                return consumed;
            }
        } catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
        }
        return consumed;
    }

    public static ViewsMapperTouchManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ViewsMapperTouchManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing...
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0: pager scroll is idle
        if(state == 0) {
            // 100 ms after a pager settles to idle, the app context is told a view transition
            // happened.
            ExecutorHelper.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    AppContext.getInstance().onViewTransition();
                }
            }, 100L);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // do nothing...
    }

    //////////////////// consumers interface //////////////////

    public void addListener(ViewTouchListener listener) {
        if(listener != null) {
            try {
                // Duplicates are judged by equals against live references only.
                for (WeakReference<ViewTouchListener> ref : listeners) {
                    if (ref.get() != null && ref.get().equals(listener))
                    return;
                }
                listeners.add(new WeakReference<>(listener));
            } catch (Exception e) {
                // ignore...
            }
        }
    }

    public void removeListener(ViewTouchListener listener) {
        try {
            // Removes only the first live reference equal to the listener.
            for (WeakReference<ViewTouchListener> ref : listeners) {
                if (ref.get() != null && ref.get().equals(listener)) {
                    listeners.remove(ref);
                    return;
                }
            }
        } catch (Exception e) {
            // ignore...
        }
    }

    /**
     * Ignore specific event in onTouch()
     */
    public void ignoreEvent(MotionEvent event) {
        // The mark uses the event time alone, so onTouch skips every view's event with that time,
        // whatever its action.
        String key = CommonHelpers.newBuilderWithString("IGNORE_").append(event.getEventTime()).toString();
        if (!recentEvents.contains(key)) {
            if (!recentEvents.offer(key)) {
                recentEvents.poll();
                recentEvents.offer(key);
            }
        }
    }


    public final void scanViews() {
        logger.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reset first so includeWeb reflects only this scan; the front root is mapped
                    // with isOnDialog false and the popup with true.
                    webViewFound = false;
                    ViewGroup rootView = (ViewGroup) Utils.getFrontRootView();
                    if (rootView != null) {
                        mapViews(new WeakReference<>(rootView), false);
                        View view = Utils.getTopPopupView();
                        if (view instanceof ViewGroup)
                            mapViews(new WeakReference<>((ViewGroup) view), true);
                        AppContext.getInstance().viewState.includeWeb = webViewFound;
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR,"error: %s",e.getMessage());
                }
            }
        });
    }

    //////////////////////// internal classes ///////////////////////

    public interface ViewTouchListener {

        /**
         * Called when a view on the screen is touched.
         *
         * @param view            the view which was touched
         * @param x               X coordinates of the touch
         * @param y               Y coordinates of the touch
         * @param alreadyConsumed whether the event was already consumed
         *
         * @return                true if the listener consumed the event
         */
        boolean onViewTouch(View view, int x, int y, boolean alreadyConsumed);
    }
}
