/*
 * Draws two circles at a fixed center that grow from 3dp to 40dp while fading out. startAnimation
 * runs two 600 ms animators, and each frame stores a radius and an alpha and then invalidates.
 * onDraw paints whichever circles have been given a radius. The first circle is filled and the
 * second is a stroked ring of the same color.
 */
package app.overlay;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Draws two pulsing circles around a center point.
 */
public class PulseView extends View {
    /**
     * Radii are in pixels, converted from dp once when the class loads, so every instance shares
     * them.
     */
    public static int minRadius = Utils.dpToPixels(3);
    public static int maxRadius = Utils.dpToPixels(40);
    public Paint paint;
    public Paint paint2;
    public int centerX;
    public int centerY;
    /**
     * A radius of -1 means that circle's animator has not reported a value yet, so onDraw skips
     * it.
     */
    public int firstRadius = -1;
    public int secondRadius = -1;

    /**
     * @param parent The context of the view
     * @param cx     The x center position of the circle
     * @param cy     The y center position of the circle
     */
    public PulseView(Context parent, int cx, int cy) {
        super(parent);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.centerX = cx;
        this.centerY = cy;

        paint = new Paint();
        paint.setColor(Color.parseColor("#3393D2"));
        paint.setStyle(Paint.Style.FILL);

        paint2 = new Paint();
        paint2.setColor(Color.parseColor("#3393D2"));
        paint2.setStyle(Paint.Style.STROKE);
        // The stroke width is 4 pixels, not dp.
        paint2.setStrokeWidth(4);
    }

    /**
     * Start the pulse animation.
     */
    public void startAnimation() {
        try {
            // No target object is given, so "opacity" and "radius" are only names that the
            // listener reads back on each frame. Opacity runs from 255 to 0, which is the range of
            // Paint.setAlpha.
            ValueAnimator firstAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("opacity", 255, 0),
                    PropertyValuesHolder.ofInt("radius", minRadius, maxRadius)
            );
            firstAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
            firstAnimator.setDuration(600);
            firstAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    firstRadius = (int) animation.getAnimatedValue("radius");
                    paint.setAlpha((int) animation.getAnimatedValue("opacity"));
                    invalidate();
                }
            });
            firstAnimator.start();

            ValueAnimator secondAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("opacity", 255, 0),
                    PropertyValuesHolder.ofInt("radius", minRadius, maxRadius)
            );
            // Both animators share the same duration and values, but each has a different
            // interpolator. The filled disc speeds up as it grows while the ring slows down, so
            // the two circles spread apart.
            secondAnimator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
            secondAnimator.setDuration(600);
            secondAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    secondRadius = (int) animation.getAnimatedValue("radius");
                    paint2.setAlpha((int) animation.getAnimatedValue("opacity"));
                    invalidate();
                }
            });
            secondAnimator.start();
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After the animation ends, both circles stay at the maximum radius with alpha 0, so they
        // are still drawn but cannot be seen.
        if (firstRadius != -1)
            canvas.drawCircle(centerX, centerY, firstRadius, paint);

        if (secondRadius != -1)
            canvas.drawCircle(centerX, centerY, secondRadius, paint2);
    }
}
