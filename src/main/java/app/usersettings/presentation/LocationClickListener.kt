/*
 * Starts the location search from MeActivity when isOfflineMode is set, logging an analytics event
 * first; otherwise it calls resetExceptionHandler. ChangeLocationCallback opens the same settings
 * screen with the same request code.
 */
package app.usersettings.presentation

import android.view.View
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import navigator.NavigatorProvider

internal class LocationClickListener(private val activity: MeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.isOfflineMode) {
            activity.trackEvent("change_current_location")
            // 1001: request code of the location search result
            NavigatorProvider.locationNavigator.openLocationSettings(activity, 1001)
        } else {
            activity.resetExceptionHandler()
        }
    }
}
