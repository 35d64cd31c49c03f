/*
 * Draws a rectangle outline: the constructor prepares one anti-aliased stroke Paint from the given
 * color and width, and draw strokes the stored rectangle with that paint.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BorderDrawable extends Drawable {
    public Paint mPaint;
    public final int color;
    public final int strokeWidth;
    public final RectF bounds;

    public BorderDrawable(int color, int strokeWidth, RectF bounds) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.bounds = bounds;
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        this.mPaint.setColor(color);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeWidth((float) strokeWidth);
    }

    /**
     * Alpha and color filter requests are ignored, so the paint keeps the color given to the
     * constructor.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the rectangle from the constructor rather than getBounds(), so setBounds does not
        // move or resize the outline.
        canvas.drawRect(this.bounds, this.mPaint);
    }
}
