/*
 * Builds and fills a rounded-rectangle Path that sits inside the bounds by inset, with an optional
 * triangular arrow that reaches out into that margin toward an anchor. onBoundsChange passes the
 * new bounds to buildPath, which rebuilds the shared path field, and draw fills that path with the
 * paint made in the constructor. The inset, arrowSize, anchor and arrowSide fields must be set
 * before the bounds change, because this class rebuilds the path only there. getOutline reports a
 * plain rounded rectangle and leaves out the arrow.
 */
package app.overlay;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Drawable that renders a rounded rectangle, optionally with an arrow pointing at an anchor. */
public class ArrowDrawable extends Drawable {

    /**
     * Rectangle handed to addRoundRect; it is written only in the no-anchor branch of buildPath.
     */
    public final RectF contentRect;
    public final Path path;
    public final float radius;
    public final Rect bounds = new Rect();
    /**
     * Working copy of anchor that buildPath clips and clamps, so anchor itself stays untouched.
     */
    public final Point scratchPoint = new Point();
    public final Paint paint;
    public final float shadowScale;

    /**
     * Margin between the bounds and the rectangle's edges; arrow tips are drawn on the outer
     * bound, so any arrow fills this margin.
     */
    public int inset = 0;
    /**
     * Half the width of the arrow's base, which runs from the point minus arrowSize to the point
     * plus arrowSize along the edge.
     */
    public int arrowSize = 0;
    /**
     * Arrow target, relative to the rectangle's inner top-left corner (leftBound, topBound) rather
     * than to the bounds.
     */
    public Point anchor;
    /**
     * BOTTOM puts the arrow on the top edge, TOP on the bottom edge, LEFT on the right edge and
     * RIGHT on the left edge; null means no arrow.
     */
    public Placement arrowSide;

    /**
     * Walks the rectangle clockwise from the top-left, using quadTo for each corner and splicing
     * three arrow vertices into the chosen edge. Without an anchor or side it uses addRoundRect
     * instead. Both branches reset the path first, so repeated calls do not pile up segments.
     */
    public final void buildPath(Rect b) {

        float leftBound = b.left + inset;
        float topBound = b.top + inset;
        float rightBound = b.right - inset;
        float bottomBound = b.bottom - inset;

        float leftRad = leftBound + radius;
        float topRad = topBound + radius;
        float rightRad = rightBound - radius;
        float bottomRad = bottomBound - radius;

        boolean addArrow = false;
        if (anchor != null && arrowSide != null) {

            int arrowWidth = arrowSize;
            scratchPoint.set(anchor.x, anchor.y);

            // clip arrow
            if (arrowSide != Placement.RIGHT && arrowSide != Placement.LEFT) {
                // An anchor beyond the inner width gets no arrow, but the rectangle is still
                // traced by the manual path below.
                if (scratchPoint.x < 0 || scratchPoint.x > rightBound - leftBound) {
                    addArrow = false;
                } else {
                    addArrow = true;
                    // Keeps the arrow base clear of the corners. With bounds 0..200, inset 10,
                    // radius 8 and arrowSize 6: leftRad is 18 and rightRad is 182. An anchor x of
                    // 2 becomes 18+6-10 = 14, so the base spans 18..30. An x of 175 becomes 166.
                    // An x of 185 exceeds 180 and gets no arrow.
                    if (scratchPoint.x + leftBound + arrowWidth > rightRad) {
                        scratchPoint.x = (int) (rightRad - arrowWidth - leftBound);
                    } else if (scratchPoint.x + leftBound - arrowWidth < leftRad) {
                        scratchPoint.x = (int) (leftRad + arrowWidth - leftBound);
                    }
                }
            } else {
                if (scratchPoint.y < 0 || scratchPoint.y > bottomBound - topBound) {
                    addArrow = false;
                } else {
                    addArrow = true;
                    if (scratchPoint.y + topBound + arrowWidth > bottomRad) {
                        scratchPoint.y = (int) (bottomRad - arrowWidth - topBound);
                    } else if (scratchPoint.y + topBound - arrowWidth < topRad) {
                        scratchPoint.y = (int) (topRad + arrowWidth - topBound);
                    }
                }
            }

            // Final clamp of the working point into the topBound..bottomBound and
            // leftBound..rightBound ranges.
            if (scratchPoint.y < topBound) {
                scratchPoint.y = (int) topBound;
            } else if (scratchPoint.y > bottomBound) {
                scratchPoint.y = (int) bottomBound;
            }
            if (scratchPoint.x < leftBound) {
                scratchPoint.x = (int) leftBound;
            }
            if (scratchPoint.x > rightBound) {
                scratchPoint.x = (int) rightBound;
            }

            path.reset();

            // top left
            path.moveTo(leftRad, topBound);
            // The tip lands on b.top, so the arrow crosses the inset margin while its base stays
            // on the inner top edge.
            if (addArrow && arrowSide == Placement.BOTTOM) {
                path.lineTo(leftBound + scratchPoint.x - arrowWidth, topBound);
                path.lineTo(leftBound + scratchPoint.x, b.top);
                path.lineTo(leftBound + scratchPoint.x + arrowWidth, topBound);
            }

            // top right
            path.lineTo(rightRad, topBound);
            path.quadTo(rightBound, topBound, rightBound, topBound + radius);
            if (addArrow && arrowSide == Placement.LEFT) {
                path.lineTo(rightBound, topBound + scratchPoint.y - arrowWidth);
                path.lineTo(b.right, topBound + scratchPoint.y);
                path.lineTo(rightBound, topBound + scratchPoint.y + arrowWidth);
            }

            // bottom right
            path.lineTo(rightBound, bottomRad);
            path.quadTo(rightBound, bottomBound, rightRad, bottomBound);
            // Drawn right to left because the path runs clockwise along the bottom edge.
            if (addArrow && arrowSide == Placement.TOP) {
                path.lineTo(leftBound + scratchPoint.x + arrowWidth, bottomBound);
                path.lineTo(leftBound + scratchPoint.x, b.bottom);
                path.lineTo(leftBound + scratchPoint.x - arrowWidth, bottomBound);
            }

            // bottom left
            path.lineTo(leftRad, bottomBound);
            path.quadTo(leftBound, bottomBound, leftBound, bottomRad);
            if (addArrow && arrowSide == Placement.RIGHT) {
                path.lineTo(leftBound, topBound + scratchPoint.y + arrowWidth);
                path.lineTo(b.left, topBound + scratchPoint.y);
                path.lineTo(leftBound, topBound + scratchPoint.y - arrowWidth);
            }
            path.lineTo(leftBound, topRad);
            path.quadTo(leftBound, topBound, leftRad, topBound);
            return;
        }

        // no anchor: plain rounded rectangle
        path.reset();
        contentRect.set(leftBound, topBound, rightBound, bottomBound);
        path.addRoundRect(contentRect, radius, radius, Path.Direction.CW);
    }


    // TODO-TRANSPARENCY do we need this ?
    @TargetApi(21)
    @Override
    public void getOutline(Outline outline) {
        // The outline uses the bounds shrunk by inset, which matches the rectangle body without
        // the arrow.
        copyBounds(bounds);
        bounds.inset(inset, inset);
        outline.setRoundRect(bounds, radius);
        // Any alpha below 255 makes the outline fully transparent, including the 1 that getAlpha
        // reports when there is no paint.
        if (getAlpha() < 255) {
            outline.setAlpha(0f);
        }
    }

    public ArrowDrawable(ViewBuilder builder) {
        this.radius = builder.width;
        this.shadowScale = 1.4f;
        this.contentRect = new RectF();
        // TODO-TRANSPARENCY - do we need paint here if there is no shadow?
        // may be we can use paint for debug only
        if (builder.endListener != null) {
            paint = new Paint();
            // Fill color and shadow layer are set only when a shadow color is given.
            if (builder.endListener.getShadowColor() != null) {
                paint.setColor(builder.endListener.getShadowColor());
                paint.setShadowLayer(builder.endListener.getRadiusPx(), builder.endListener.getOffsetX(), builder.endListener.getOffsetY(), builder.endListener.getShadowColor());
            }
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint = null;
        }
        this.path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public int getAlpha() {
        return paint != null ? paint.getAlpha() : 1;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // no need
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuilding here keeps the path matched to the current size each time draw runs.
        buildPath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint != null) {
            paint.setAlpha(alpha);
        }
    }
}
