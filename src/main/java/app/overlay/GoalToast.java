/*
 * Shows a short toast naming the reached goal on the current activity, and shows nothing when
 * there is no current activity.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class GoalToast implements Runnable {

    public final String goalName;

    public GoalToast(SimulateController simulateController, String goalName) {
        this.goalName = goalName;
    }

    @Override
    public void run() {
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

            if (activity != null) {
                Toast toast = Toast.makeText(activity, "Reached Goal " + this.goalName, Toast.LENGTH_SHORT);
                Point windowSize = Utils.getScreenSize();
                // The toast is centered and then lifted by a sixth of the screen height. On a
                // 1800-pixel-high screen it sits 300 pixels above center.
                toast.setGravity(Gravity.CENTER, 0, -(windowSize.y / 6));
                toast.show();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
