/*
 * Click handler for the battery-disable failure screen. It starts the disable flow again with the
 * screen's battery data, then closes the screen.
 */
package talsatia.view

import com.am.feature.sbe.presentation.talsatia.view.DisableBatteryFailureActivity
import android.view.View

class FailureButtonListener(private val activity: DisableBatteryFailureActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.batteryStateStore.startDisableBattery(activity, activity.batteryDataModel)
        activity.finish()
    }
}
