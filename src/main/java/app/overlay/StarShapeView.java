/*
 * Draws a five-pointed star scaled to the view's size, stroked by default or filled after
 * setIsFilled(true). The paint and path are built lazily on the first draw, and later draws reuse
 * them. setIsFilled changes the paint style if it already exists and requests a redraw.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class StarShapeView extends View {
    public int color;
    public boolean filled = false;
    public Paint paint;
    public Path path;

    public StarShapeView(Context context, int fillColor) {
        super(context);
        this.color = fillColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Built once, on the first draw, from the size at that moment. A later resize or color
        // change does not rebuild the path or paint.
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setColor(this.color);
            // The outline is 2 dp wide, converted to pixels.
            this.paint.setStrokeWidth((float)Utils.dpToPixels(2));
            this.paint.setStyle(this.filled ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            this.path = new Path();
            this.path.reset();
            float width = (float)this.getWidth();
            float height = (float)this.getHeight();
            // Vertices are fractions of the width and height, going clockwise from the top center.
            // On a 100×100 view, for example, the right tip is at (100, 36.25) and the
            // bottom-right tip at (81, 100).
            this.path.moveTo(width / 2.0F, 0.0F);
            this.path.lineTo(width * 0.652F, height * 0.314F);
            this.path.lineTo(width, height * 0.3625F);
            this.path.lineTo(width * 0.75F, height * 0.639F);
            this.path.lineTo(width * 0.81F, height);
            this.path.lineTo(width / 2.0F, height * 0.829F);
            this.path.lineTo(width * 0.2F, height);
            this.path.lineTo(width * 0.268F, height * 0.639F);
            this.path.lineTo(0.0F, height * 0.3625F);
            this.path.lineTo(width * 0.347F, height * 0.314F);
            this.path.lineTo(width / 2.0F, 0.0F);
            this.path.close();
        }

        if (this.paint != null && this.path != null) {
            canvas.drawPath(this.path, this.paint);
        }

        super.onDraw(canvas);
    }

    public void setIsFilled(boolean isFilled) {
        this.filled = isFilled;
        // Before the first draw the paint is null; the flag is kept and applied when the paint is
        // built.
        if (this.paint != null) {
            this.paint.setStyle(this.filled ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        }

        this.invalidate();
    }
}
