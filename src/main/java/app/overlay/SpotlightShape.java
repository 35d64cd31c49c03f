/*
 * Computes the on-screen geometry of a highlight around a view or a given rectangle and draws it
 * on a canvas. Each constructor takes the screen size from the activity's top view, falling back
 * to the device screen size, converts the target position to screen coordinates, then derives
 * center, baseRadius, bounds and padding in that order, because each later value reads earlier
 * ones. drawHighlight draws a rounded rectangle when circular is true and an oval around the
 * center otherwise.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class SpotlightShape {

    public WeakReference<View> viewRef;
    public WeakReference<Activity> activityRef;

    public int width;
    public int height;
    public int viewX;
    public int viewY;
    /**
     * Optional overrides; when null, drawHighlight uses baseRadius, or half of it for the oval.
     */
    public Integer radiusX = null;
    public Integer radiusY = null;
    public Point center;
    /**
     * An 8 dp floor for baseRadius; it must be set before computeMinPadding runs.
     */
    public int minPadding;
    public boolean circular;
    public RectF bounds;
    public int baseRadius;
    public int screenHeight;
    public int screenWidth;
    public int padding;

    /**
     * In the circular branch each axis grows by its radius on both sides only if that fits
     * strictly inside the screen, otherwise it keeps the target's own extent, and the result is
     * clamped to the screen.
     */
    public void drawHighlight(Canvas canvas, Paint paint) {

        if(circular) {

            int xRadius = (radiusX != null ? radiusX : baseRadius);
            int yRadius = (radiusY != null ? radiusY : baseRadius);
            // Example: screenWidth 1080, viewX 100, width 200, xRadius 20 gives 80 > 0 and 320 <
            // 1080, so the rectangle spans x from 80 to 320.
            boolean hRadial = (viewX - xRadius) > 0 && (viewX + xRadius + width) < screenWidth;
            boolean vRadial = (viewY - yRadius) > 0 && (viewY + yRadius + height) < screenHeight;

            int l = hRadial ? viewX - xRadius : viewX;
            int t = vRadial ? viewY - yRadius : viewY;
            int r = hRadial ? viewX + width + xRadius : l + width;
            int b = vRadial ? viewY + height + yRadius : t + height;

            l = l < 0 ? 0 : l;
            t = t < 0 ? 0 : t;
            r = r > screenWidth ? screenWidth : r;
            b = b > screenHeight ? screenHeight : b;

            RectF rectF = new RectF(l, t, r, b);
            canvas.drawRoundRect(rectF, xRadius, yRadius, paint);
        } else {
            int centerX = center.x;
            int centerY = center.y;
            // Example: baseRadius 10, padding 141 and no overrides give rx = 5 + 141 = 146, an
            // oval 292 px across.
            int rx = (radiusX != null ? radiusX : baseRadius / 2) + padding;
            int ry = (radiusY != null ? radiusY : baseRadius / 2) + padding;
            canvas.drawOval(new RectF(centerX - rx, centerY - ry, centerX + rx, centerY + ry), paint);
        }
    }

    /**
     * Returns half the longer side times the square root of 2, truncated, where each side is
     * halved in integer math first. Example: bounds 200 by 100 give halves 100 and 50, and 100 ×
     * 1.414 gives 141. bounds must be set first.
     */
    public final int computeOuterRadius() {
        double ratio = Math.sqrt(2.0) / 2.0;
        double halfSide = Math.max((int) bounds.width() / 2, (int) bounds.height() / 2);
        return (int)(ratio * halfSide * 2.0);
    }

    public final RectF computeBounds() {
        return new RectF(viewX, viewY, viewX + width, viewY + height);
    }

    /**
     * Returns null once the view has been garbage collected.
     */
    public View getView() {
        return this.viewRef.get();
    }

    public Activity getActivity() {
        if (this.activityRef != null) {
            return this.activityRef.get();
        }
        return null;
    }

    public SpotlightShape(Activity activity, View view) {
        Point screenPoint;
        this.activityRef = new WeakReference<>(activity);

        // The top view's size is preferred; if there is no top view, the device screen size is
        // used.
        ViewGroup topView = (ViewGroup) Utils.getTopView(activity);
        if (topView != null) {
            screenWidth = topView.getWidth();
            screenHeight = topView.getHeight();
        } else {
            Point screenSize = Utils.getScreenSize();
            screenWidth = screenSize.x;
            screenHeight = screenSize.y;
        }

        viewRef = new WeakReference<>(view);
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);

        // With an action bar, only the status bar offset is subtracted from the window position;
        // otherwise Utils.getScreenPosition converts it.
        if (PromotionUtils.hasActionBar(activity)) {
            screenPoint = new Point(viewLocation[0], viewLocation[1] - Utils.getStatusBarOffset(activity));
        } else {
            screenPoint = Utils.getScreenPosition(viewLocation[0], viewLocation[1]);
        }


        viewX = screenPoint.x;
        viewY = screenPoint.y;

        width = view.getWidth();
        height = view.getHeight();
        minPadding = Utils.dpToPixels(8);

        // Reads width, height and the screen size, so it must come after all of them.
        circular = isRoundTarget();

        int cx = viewX + width / 2;
        int cy = viewY + height / 2;

        center = new Point(cx, cy);

        baseRadius = computeMinPadding();

        bounds = computeBounds();
        // Reads bounds, so bounds must be computed first.
        padding = computeOuterRadius();
    }

    /**
     * Derives the same values from the rectangle's left, top, width and height, truncated to int;
     * the view is kept only for getView.
     */
    public SpotlightShape(Activity activity, View view, RectF rectF) {
        Point screenPoint;
        activityRef = new WeakReference<>(activity);
        viewRef = new WeakReference<>(view);

        // Unlike the view constructor, the status bar offset path here also requires a device with
        // no permanent menu key.
        if (PromotionUtils.hasActionBar(activity) && !ViewConfiguration.get(activity.getApplicationContext()).hasPermanentMenuKey()) {
            screenPoint = new Point((int)rectF.left, (int)rectF.top - Utils.getStatusBarOffset(activity));
        }
        else {
            screenPoint = Utils.getScreenPosition((int)rectF.left, (int)rectF.top);
        }

        viewX = screenPoint.x;
        viewY = screenPoint.y;
        width = (int) rectF.width();
        height = (int) rectF.height();
        minPadding = Utils.dpToPixels(8);

        // Read after width and height here, but still before isRoundTarget, which needs it.
        ViewGroup topView = (ViewGroup) Utils.getTopView(activity);
        if(topView != null) {
            screenWidth = topView.getWidth();
            screenHeight = topView.getHeight();
        } else {
            Point size = Utils.getScreenSize();
            screenWidth = size.x;
            screenHeight = size.y;
        }

        circular = isRoundTarget();

        int cx = viewX + width / 2;
        int cy = viewY + height / 2;

        center = new Point(cx, cy);

        baseRadius = computeMinPadding();

        bounds = computeBounds();
        padding = computeOuterRadius();
    }

    public final int computeMinPadding() {
        // Example: a 200 by 100 target gives max(100 / 20, minPadding) = max(5, minPadding), so
        // minPadding wins whenever it is above 5 px.
        return Math.max(Math.min(width, height) / 20, minPadding);
    }

    /**
     * True if the average side exceeds 40% of the shorter screen side, computed as integer /10*4
     * (1080 gives 432), or if neither side lies within 20% of the other and the average is at
     * least 40 dp. Example: 300 by 100 has average 200 and is far from square, so it is round
     * whenever 40 dp is at most 200 px.
     */
    public final boolean isRoundTarget() {
        int average = (width + height) / 2;

        if(average > Math.min(screenHeight, screenWidth) / 10 * 4) {
            return true;
        }

        int defaultW = Utils.dpToPixels(40);

        return !(width * 1.2 > height && height > width * 0.8) &&
                !(height * 1.2 > width && width > height * 0.8) &&
                (average >= defaultW);
    }
}
