/*
 * Leaves the power mode view's edit mode whenever its background is tapped, logging the tap first.
 */
package app.overlay;

import android.util.Log;
import android.view.View;

public class BackgroundClickListener implements View.OnClickListener {
    public final WalkthroughPowerModeView powerModeView;

    public BackgroundClickListener(WalkthroughPowerModeView view) {
        this.powerModeView = view;
    }

    @Override
    public void onClick(View v) {
        Logger.log(Log.DEBUG, "click on background in edit");
        powerModeView.hideEditMode();
    }
}
