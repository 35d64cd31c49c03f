/*
 * Full-screen overlay for picking an on-screen view by touch. A touch moves the cursor and posts a
 * hit test to a deduplicating background worker. The worker finds the smallest visible view under
 * the point, records it in the shared ElementTracker, and then either asks the WebView bridge to
 * describe the element inside a WebView or draws a border around the native view. Border changes
 * run on the main looper, and drawHighlight reports the tracker's depth, and whether deeper levels
 * remain, to the OverlayController. getResult turns the tracker state into element data, and reset
 * clears it.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PreciseCaptureOverlay extends RelativeLayout implements ElementTracker.ElementListener, CursorView.Listener, View.OnTouchListener {
    public CursorView cursorView;
    /**
     * The border is created lazily on the main thread and set back to null when removed;
     * clearHighlight and drawHighlight both check it for null.
     */
    public BorderView highlightBorder;
    public OverlayCallback callback;
    public ElementTracker finder;
    public BackgroundWorker worker;

    public interface OverlayCallback {
    }

    public PreciseCaptureOverlay(Context context, OverlayCallback overlayCallback) {
        super(context);
        // Being clickable lets the overlay consume touches itself after onTouch returns false, so
        // they do not reach the app views beneath.
        setClickable(true);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        cursorView = new CursorView(context, this);
        finder = new ElementTracker(this);

        addView(cursorView);

        setOnTouchListener(this);

        callback = overlayCallback;
        // Dedupe drops touches that arrive while a hit test is still queued, so fast taps do not
        // stack up lookups.
        worker = new BackgroundWorker("PreciseCapture", true);
    }

    public void clearHighlight() {
        View b = highlightBorder;
        if (b != null && b.getParent() != null) {
            // The check is repeated inside the posted runnable because the border may have been
            // removed between posting and running.
            Handler h = new Handler(Looper.getMainLooper());

            h.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        View b = highlightBorder;
                        if (b != null && b.getParent() != null) {
                            ViewGroup p = (ViewGroup) highlightBorder.getParent();
                            p.removeView(highlightBorder);
                            highlightBorder = null;
                        }
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Uses the live view's window location and size when the view still exists, otherwise the
     * given rect; with neither, it returns without drawing. Example: a view at (40,100) sized
     * 200x50 gives bounds (40,100,240,150).
     */
    public void drawHighlight(final WeakReference<View> viewRef, final RectF rect, final boolean addConfig) {
        RectF bounds = rect;

        if (viewRef.get() == null && bounds == null) {
            return;
        }

        View v = viewRef.get();

        if (v != null) {
            int[] coords = Utils.getLocationInWindow(viewRef.get());
            int x = coords[0];
            int y = coords[1];
            bounds = new RectF(x, y, (x + viewRef.get().getWidth()), (y + viewRef.get().getHeight()));
        }
        String clr = ThemeValues.colorError;
        // a translucent variant of the color is used when addConfig is false
        final int color = Color.parseColor(addConfig ? clr : clr.replace("#", "#7D"));

        BorderView border = highlightBorder;
        // A border update is posted only when no border exists, when the stored and new rectangles
        // are both non-null and differ, or when the color has changed, so an unchanged highlight
        // is not posted again.
        if (border == null || border.getRect() != null && bounds != null && !border.getRect().equals(bounds) || color != border.getColor()) {
            final RectF finalRect = bounds;
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (highlightBorder == null) {
                            // The border is created even when finalRect is null, but it is only
                            // attached to the overlay once a rectangle exists.
                            highlightBorder = new BorderView(getContext(), 10);
                        }
                        if (finalRect == null) {
                            return;
                        }
                        PreciseCaptureOverlay.this.highlightBorder.setBorderColor(color);
                        PreciseCaptureOverlay.this.highlightBorder.setRect(finalRect);
                        if (PreciseCaptureOverlay.this.highlightBorder.getParent() == null) {
                            PreciseCaptureOverlay.this.addView(PreciseCaptureOverlay.this.highlightBorder);

                        }
                    } catch (Exception e) {
                        Logger.log(6, e.getMessage());
                    }
                }
            });
        }

        OverlayCallback overlayCallback = callback;
        int i = finder.depth;

        ElementTracker c = finder;
        boolean z = true;

        int i2 = c.cutoffIndex;
        // Deeper levels stay available unless a cutoff is set and the depth has reached it.
        // Example: cutoffIndex 2 with depth 2 gives false, while cutoffIndex -1 gives true at any
        // depth.
        if (i2 != -1 && i >= i2) {
            z = false;
        }

        ((OverlayController) overlayCallback).setPreciseCaptureLevel(i, z);
    }

    public void reset() {
        // Centers the cursor. Example: a 1080-wide overlay with a 60-wide cursor puts the cursor
        // at x 510.
        cursorView.setX((getWidth() - cursorView.getWidth()) / 2.0F);
        cursorView.setY((getHeight() - cursorView.getHeight()) / 2.0F);
        clearHighlight();
        finder.viewRef = null;
        finder.currentRecord = null;
        finder.depth = 0;
        finder.cutoffIndex = -1;
        finder.elements.clear();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            clearHighlight();
        }
    }

    /**
     * Returns the tracker only when it holds a live view that resolves. A native view is converted
     * into element data, and a failed conversion returns null; a WebView counts only if the bridge
     * has already filled currentRecord.
     */
    public ElementTracker getResult() {
        boolean b = false;

        if (finder != null) {
            boolean b2 = true;

            if (finder.viewRef == null ||
                    finder.viewRef.get() == null ||
                    (finder.viewRef.get() instanceof WebView
                            && finder.currentRecord == null)) {
                b2 = false;

            }
            if (b2) {
                View view = finder.resolveView(false);
                if (view != null) {

                    if (!(view instanceof WebView)) {
                        try {
                            finder.currentRecord = Utils.createElementData(view, true);
                            b = true;
                        } catch (Exception ex) {
                            Logger.log(6, ex.toString());
                            b = false;
                        }
                    } else {
                        b = true;
                    }
                }
            } else {
                b = false;
            }
            if (b) {
                return finder;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {

        // Only ACTION_DOWN moves the cursor to be centered on the raw touch point and starts a
        // lookup.
        if (arg1.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) arg1.getRawX();
            int y = (int) arg1.getRawY();
            ImageView iv = cursorView;
            iv.setX((float) (x - iv.getWidth() / 2));
            iv.setY((float) (y - iv.getHeight() / 2));
            selectViewAt(x, y, true);
        }
        return false;
    }

    public void selectViewAt(final int x, final int y, final boolean fromCallback) {
        worker.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<WeakReference<View>> views;

                Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (a == null) {
                    return;
                }
                View v = Utils.getTopView(a);
                View topView;
                if (v != null) {
                    views = PromotionUtils.getViewsAtPoint(new WeakReference((ViewGroup) v), x, y);
                    if (views.size() > 1) {
                        // find the smallest visible view containing the point
                        Rect smallestRect = null;
                        int smallestRectIndex = -1;

                        for (int i = 0; i < views.size(); i++) {
                            View t = views.get(i).get();
                            if (t != null) {
                                Rect r = new Rect();
                                t.getGlobalVisibleRect(r);

                                if (r.contains(x, y)) {
                                    // Views are compared by visible area, and a tie keeps the
                                    // earlier view. Example: 100x50 (5000) beats 80x80 (6400).
                                    if (smallestRect == null || (r.height() * r.width() < smallestRect.height() * smallestRect.width())) {
                                        smallestRect = r;
                                        smallestRectIndex = i;
                                    }
                                }
                            }
                        }

                        // drop the views after it that cannot be the touch target
                        if (smallestRectIndex != -1) {
                            // A later entry is kept if it is clickable and focusable, or if it is
                            // a non-excluded ViewGroup with a visible child whose rectangle
                            // overlaps the group and contains the point. All other entries,
                            // including collected ones, are removed, and k is decremented so the
                            // next entry is not skipped.
                            for (int k = smallestRectIndex + 1; k < views.size() && k <= (views.size() - 1); k++) {
                                View s = views.get(k).get();
                                boolean isFiltered = false;
                                if (s != null) {
                                    if (s.isClickable() && s.isFocusable()) {
                                        continue;
                                    }
                                    if (s instanceof ViewGroup) {
                                        ViewGroup g = (ViewGroup) s;
                                        Rect gr = new Rect();
                                        g.getGlobalVisibleRect(gr);

                                        for (int childCount = 0; childCount < g.getChildCount(); childCount++) {
                                            Rect cr = new Rect();
                                            g.getChildAt(childCount).getGlobalVisibleRect(cr);
                                            if (cr.intersect(gr)) {
                                                if (cr.contains(x, y)) {
                                                    isFiltered = true;
                                                    break;
                                                }
                                            }
                                        }

                                        if (isFiltered && !PromotionUtils.isViewExcluded(s)) {
                                            continue;
                                        }
                                    }
                                }

                                views.remove(k);
                                k--;
                            }
                        }

                    }
                    // The last remaining entry is the pick; an empty list selects nothing.
                    topView = views.size() > 0 ? (View) views.get(views.size() - 1).get() : null;
                } else {
                    topView = null;

                }
                if (topView != null) {
                    // A touch resets the reported level to 0 and reports whether the view has a
                    // View parent that can be climbed to.
                    if (fromCallback) {
                        OverlayCallback overlayCallback = callback;

                        boolean isInViewGroup = topView.getParent() != null && topView.getParent() instanceof View;

                        ((OverlayController) overlayCallback).setPreciseCaptureLevel(0, isInViewGroup);
                    }
                    // The tracker is reset to depth 0 with no cutoff before the new view is
                    // described.
                    ElementTracker tracker = finder;
                    WeakReference<View> weakReference = new WeakReference<>(topView);
                    tracker.viewRef = weakReference;
                    tracker.currentRecord = null;
                    tracker.depth = 0;
                    tracker.cutoffIndex = -1;
                    try {
                        if (weakReference.get() instanceof WebView) {
                            int[] coords = Utils.getLocation(weakReference);
                            // For a WebView the point is turned into WebView-local coordinates,
                            // and the bridge answers asynchronously through PromoRefreshListener,
                            // so no border is drawn here. Example: a touch at (500,900) on a
                            // WebView at (0,200) asks for (500,700).
                            WebViewBridge.INSTANCE.describeElementAt(x - coords[0], y - coords[1], new PromoRefreshListener(tracker, fromCallback));
                            return;
                        }

                        boolean hasViewParent = false;

                        if (weakReference.get() != null) {

                            if (((View) weakReference.get()).getParent() != null && ((View) weakReference.get()).getParent() instanceof View) {
                                hasViewParent = true;
                            }
                        }
                        // A view with no View parent cannot be climbed from, so the cutoff is set
                        // at the current depth and drawHighlight reports no further levels.
                        if (!hasViewParent) {
                            tracker.cutoffIndex = tracker.depth;

                        }

                        ((PreciseCaptureOverlay) tracker.callback).drawHighlight(tracker.viewRef, null, fromCallback);
                    } catch (Exception ignored) {
                        // failures while highlighting the selected view are ignored
                    }
                }

            }
        });

    }
}
