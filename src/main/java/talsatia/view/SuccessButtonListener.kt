/*
 * Click handler for the battery-disable success screen. It closes home through the shared home
 * navigator, then finishes this screen.
 */
package talsatia.view

import com.am.feature.sbe.presentation.talsatia.view.DisableBatterySuccessActivity
import android.view.View
import navigator.NavigatorProvider

class SuccessButtonListener(private val activity: DisableBatterySuccessActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        NavigatorProvider.homeNavigator.closeHome(activity)
        activity.finish()
    }
}
