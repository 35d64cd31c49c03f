/*
 * A click listener that sends every click to its target's hideEditMode. The clicked view is
 * ignored.
 */
package app.overlay;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {

    public final WalkthroughPowerModeView target;

    public ClickDelegate(WalkthroughPowerModeView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        this.target.hideEditMode();
    }
}
