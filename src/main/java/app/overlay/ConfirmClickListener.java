package app.overlay;

import android.app.Activity;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final PowerModeMenu owner;

    public ConfirmClickListener(PowerModeMenu owner) {
        this.owner = owner;
    }

    /**
     * Closes the owner first, then reopens the menu on the current activity. The cast requires
     * confirmListener to be a PowerModeMenuController.
     */
    @Override
    public void onClick(View v) {
        this.owner.dismiss(true);

        if(this.owner.listener != null) {
            PowerModeMenuController listener = (PowerModeMenuController) this.owner.listener;
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                listener.hide();
            }
        }
    }
}
