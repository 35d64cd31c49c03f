package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the power-mode view's edit mode once its hide animation has run: the edit background is
 * taken off the screen so it no longer blocks touches.
 */
public class HideEditListener extends AnimatorListenerAdapter {

    public final WalkthroughPowerModeView view;

    public HideEditListener(WalkthroughPowerModeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Utils.removeFromParent(view.editBackground);
    }
}
