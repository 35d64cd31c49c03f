/*
 * Restarts the given AnimatorSet each time the animation it listens to ends, so when attached to
 * that same set it repeats the set endlessly.
 */
package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.landalia.mobile.designlibrary.widgets.LandaliaLoadingView;

public class RestartingAnimatorListener extends AnimatorListenerAdapter {

    public final AnimatorSet animatorSet;

    public RestartingAnimatorListener(LandaliaLoadingView landaliaLoadingView, AnimatorSet animatorSet) {
        super();
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs after the end callback, so each end triggers a fresh start of the set.
        animatorSet.start();
    }
}
