/*
 * Copies each frame's animated value into a spotlight view's cover alpha and redraws it, so the
 * animator must produce Float values or the cast throws.
 */
package app.overlay;

import android.animation.ValueAnimator;

public class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener {
        public final SpotlightView target;

        public AnimatedViewUpdater(SpotlightView view) {
            target = view;
        }

        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {

            target.coverAlpha = (Float) animation.getAnimatedValue();
            target.invalidate();
        }
    }
