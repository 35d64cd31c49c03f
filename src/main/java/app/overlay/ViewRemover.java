/*
 * Runnable that detaches a PowerModeController's current view from its parent and then clears the
 * controller's view reference. A view without a parent stays referenced, and errors are logged.
 */
package app.overlay;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewRemover removes the controller's view from its parent
 */

public class ViewRemover implements Runnable {
    public final PowerModeController owner;

    @Override
    public void run() {
        try {
            View view = owner.view;
            if (view != null && view.getParent() != null) {
                ((ViewGroup) owner.view.getParent()).removeView(owner.view);
                owner.view = null;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
    }

    public ViewRemover(PowerModeController overlay) {
        owner = overlay;
    }
}
