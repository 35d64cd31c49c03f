/*
 * Drawable that paints a rounded speech bubble with an optional triangular tail. The fill is a
 * linear or radial gradient, a solid color, or nothing at all. The constructor picks the paint
 * once from the ViewBuilder; onBoundsChange rebuilds the shared Path through updatePath, and draw
 * only fills that path. Callers that change tailPoint, tailDirection, tailSize or inset must call
 * updatePath, or change the bounds, before the next draw. getOutline gives a shadow outline of the
 * inset rounded rectangle, without the tail.
 */
package app.overlay;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.helpers.CommonHelpers;

public class BubbleDrawable extends Drawable {
    /**
     * Corner radius, taken from builder.width; it is also how far each straight edge stops short
     * of a corner.
     */
    public final float radius;
    public final float bubbleScale;
    public final Paint paint;
    public final RectF bubbleRect;
    public final Path path;
    public Placement tailDirection;
    /**
     * Tail tip offset from the inset box's top-left corner: x is used for tails on the top or
     * bottom edge, y for tails on the left or right edge. Null means no tail.
     */
    public Point tailPoint;
    /**
     * Scratch copy of tailPoint that updatePath clamps, so tailPoint itself is never changed.
     */
    public final Point tailPosition = new Point();
    /**
     * Reused by getOutline on every call.
     */
    public final Rect bounds = new Rect();
    /**
     * Gap between bounds and the bubble body; a tail tip reaches across it to the outer bounds
     * edge.
     */
    public int inset = 0;
    /**
     * Half-width of the tail base in pixels, and the margin kept between the tail and the corners.
     */
    public int tailSize = 0;

    public BubbleDrawable(ViewBuilder builder) {
        radius = builder.width;
        int gravity = builder.gravity;
        bubbleScale = 1.4F;
        bubbleRect = new RectF();
        // A gradient from the builder takes priority over the solid color in gravity; with
        // neither, paint is null and draw paints nothing.
        if (builder.startListener != null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);

            Shader shader = null;
            AdStyle.Gradient gradient = builder.startListener;
            try {
                // If the type is unknown, a radial gradient has no position, or creation throws,
                // no shader is set and the paint keeps its default color.
                if (gradient.type != null &&
                        gradient.getColors() != null) {
                    int[] colors = gradient.getColors();

                    if (gradient.type.equals("linear")) {
                        // The returned array is read as x0, y0, x1, y1 for LinearGradient.
                        int[] points = Utils
                                .getLinearGradientPoints(
                                        gradient.gradientAngle, builder.startX, builder.startY);
                        shader = new LinearGradient(
                                points[0], points[1], points[2], points[3],
                                colors, null, Shader.TileMode.CLAMP);
                    } else if (gradient.type.equals("radial")) {
                        if (gradient.position != null) {
                            int[] pos = Utils.getRadialCenter(
                                    gradient.position, builder.startX, builder.startY);

                            // This local radius shadows the corner-radius field. It is the smaller
                            // of startX and startY and is scaled by 1.5 for positions other than
                            // center: startX 200 and startY 100 give 100 when centered, otherwise
                            // 150.
                            int radius = Math.min(builder.startX, builder.startY);
                            if ((gradient.position != null)
                                    && (gradient.position.equals("center"))) {
                                shader = new RadialGradient(pos[0], pos[1],
                                        radius, colors, null, Shader.TileMode.CLAMP);
                            } else {
                                shader = new RadialGradient(pos[0], pos[1],
                                        (int) (radius * 1.5), colors,
                                        null, Shader.TileMode.CLAMP);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("failed to create gradient color ")));
            }

            if (shader != null) {
                paint.setShader(shader);
            }
        } else if (gravity != 0) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, the same as in the gradient branch.
            paint = new Paint(1);
            paint.setColor(gravity);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint = null;
        }

        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        if (paint != null) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Builds path inside bounds shrunk by inset. Without both tailPoint and tailDirection the path
     * is a plain rounded rectangle. Otherwise the outline is traced clockwise from the top-left,
     * using quadratic curves for the corners and inserting the tail on the edge opposite its
     * Placement.
     */
    public void updatePath(Rect bounds) {
        int left = bounds.left + inset;
        int top = bounds.top + inset;

        int right = bounds.right - inset;
        int bottom = bounds.bottom - inset;
        // leftX, rightX, topY and bottomY are where the straight edges meet the corner curves; the
        // tail base is kept between them.
        float leftX = left + radius;
        float rightX = right - radius;
        float topY = top + radius;
        float bottomY = bottom - radius;
        if (tailPoint == null || tailDirection == null) {
            bubbleRect.set(left, top, right, bottom);
            path.reset();
            path.addRoundRect(bubbleRect, radius, radius, Path.Direction.CW);
        } else {
            boolean showTail = false;
            if (tailPoint != null) {
                Placement tailDirection = this.tailDirection;
                Point tailPosition = this.tailPosition;
                int tailHeight = tailSize;
                tailPosition.set(tailPoint.x, tailPoint.y);
                int drawn;
                // Any direction other than LEFT or RIGHT puts the tail on a horizontal edge and
                // uses x. A tip offset outside the inset box hides the tail, though it is still
                // clamped below.
                if (tailDirection != Placement.RIGHT && tailDirection != Placement.LEFT) {
                    if (tailPosition.x >= 0 && tailPosition.x <= right - left) {
                        drawn = tailPosition.x + left;
                        // Clamps the tail so its base clears the corners. With left 10, right 210,
                        // radius 20 and tailSize 15, rightX is 190. An x of 190 draws at 200, and
                        // 200 + 15 exceeds 190, so x becomes 190 - 15 - 10 = 165 and the base
                        // spans 160 to 190.
                        if (drawn + tailHeight > rightX) {
                            tailPosition.x = (int) (rightX - tailHeight - (float) left);
                        } else if (drawn - tailHeight < leftX) {
                            tailPosition.x = (int) (leftX + tailHeight - (float) left);
                        }

                        drawn = 1;
                    } else {
                        drawn = 0;
                    }
                } else if (tailPosition.y >= 0 && tailPosition.y <= bottom - top) {
                    drawn = tailPosition.y + top;
                    if (drawn + tailHeight > bottomY) {
                        tailPosition.y = (int) (bottomY - tailHeight - (float) top);
                    } else if (drawn - tailHeight < topY) {
                        tailPosition.y = (int) (topY + tailHeight - (float) top);
                    }

                    drawn = 1;
                } else {
                    drawn = 0;
                }

                if (drawn != 0) {
                    showTail = true;
                }
            }

            if (tailPosition.y < top) {
                tailPosition.y = top;
            } else if (tailPosition.y > bottom) {
                tailPosition.y = bottom;
            }

            if (tailPosition.x < left) {
                tailPosition.x = left;
            }

            if (tailPosition.x > right) {
                tailPosition.x = right;
            }

            path.reset();
            // Starting just after the top-left corner lets the final quadTo close the shape at the
            // same point.
            path.moveTo((float) left + radius, (float) top);
            // A BOTTOM placement puts the tail on the top edge, with its tip at bounds.top rather
            // than at the inset top.
            if (showTail && tailDirection == Placement.BOTTOM) {
                path.lineTo((float) (tailPosition.x + left) - tailSize, (float) top);
                path.lineTo((float) (tailPosition.x + left), (float) bounds.top);
                path.lineTo((float) (tailPosition.x + left) + tailSize, (float) top);
            }

            path.lineTo((float) right - radius, (float) top);
            path.quadTo((float) right, (float) top, (float) right, topY);
            // A LEFT placement puts the tail on the right edge, with its tip at bounds.right.
            if (showTail && tailDirection == Placement.LEFT) {
                path.lineTo((float) right, (float) (tailPosition.y + top) - tailSize);
                path.lineTo((float) bounds.right, (float) (tailPosition.y + top));
                path.lineTo((float) right, (float) (tailPosition.y + top) + tailSize);
            }

            path.lineTo((float) right, bottomY);
            path.quadTo((float) right, (float) bottom, rightX, (float) bottom);
            // A TOP placement puts the tail on the bottom edge, traced right to left because the
            // path runs clockwise.
            if (showTail && tailDirection == Placement.TOP) {
                path.lineTo((float) (tailPosition.x + left) + tailSize, (float) bottom);
                path.lineTo((float) (tailPosition.x + left), (float) bounds.bottom);
                path.lineTo((float) (left + tailPosition.x) - tailSize, (float) bottom);
            }

            path.lineTo(leftX, (float) bottom);
            path.quadTo((float) left, (float) bottom, (float) left, bottomY);
            // A RIGHT placement puts the tail on the left edge, traced upward.
            if (showTail && tailDirection == Placement.RIGHT) {
                path.lineTo((float) left, (float) (tailPosition.y + top) + tailSize);
                path.lineTo((float) bounds.left, (float) (tailPosition.y + top));
                path.lineTo((float) left, (float) (tailPosition.y + top) - tailSize);
            }

            path.lineTo((float) left, topY);
            path.quadTo((float) left, (float) top, (float) left + radius, (float) top);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint != null) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getAlpha() {
        // With no paint this reports 1 instead of opaque, which also makes getOutline hide the
        // shadow.
        return paint != null ? paint.getAlpha() : 1;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the rounded corners and the area around the tail
        // stay see-through.
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The path depends on the bounds, so it is rebuilt on every bounds change.
        this.updatePath(bounds);
    }

    @Override
    @TargetApi(21)
    public void getOutline(Outline outline) {
        // Copies into the reused bounds field, so the inset below leaves the drawable's own bounds
        // unchanged.
        copyBounds(bounds);
        Rect outlineBounds = bounds;
        int outlineInset = inset;
        outlineBounds.inset(outlineInset, outlineInset);
        outline.setRoundRect(bounds, radius);
        // A bubble that is not fully opaque gets a fully transparent outline, so no shadow is
        // drawn.
        if (getAlpha() < 255) {
            outline.setAlpha(0.0F);
        }

    }


}
