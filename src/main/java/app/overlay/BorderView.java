/*
 * Draws a stroked rectangle outline over the whole area of its parent, since its layout params are
 * MATCH_PARENT in both directions. The rectangle and the stroke color are set from outside, and
 * each setter calls invalidate so the next draw pass shows the change.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public class BorderView extends View {
    
    public Paint borderPaint;
    public RectF rect;

    public BorderView(Context context, int strokeWidth) {
        super(context);
        this.borderPaint = new Paint();
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * super.draw runs first, so the outline is painted on top of the view's own content. Nothing
     * is drawn until setRect supplies a rectangle, and passing null clears the outline on the next
     * redraw.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (rect != null) {
            canvas.drawRect(rect, borderPaint); 
        }
    }
    
    public RectF getRect() {
        return this.rect;
    }
    
    public int getColor() {
        return this.borderPaint.getColor();
    }
    
    public void setRect(RectF rect) {
        this.rect = rect;
        invalidate();
    }
    
    public void setBorderColor(int color) {
        this.borderPaint.setColor(color);
        invalidate();      
    }


}
