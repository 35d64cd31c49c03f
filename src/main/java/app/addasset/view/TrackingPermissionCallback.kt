/*
 * Logs the user's answer to the tracking dialog as an event and, when tracking is accepted, asks
 * the host activity for location permissions.
 */
package app.addasset.view

import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity

class TrackingPermissionCallback(val fragment: DashboardFragment) :
        PermissionDialogPresenter.OnResultCallback {

    /**
     * The host is cast to NavigationActivity only when tracking is accepted; a postponed answer is
     * only logged.
     */
    override fun onResult(activeTracking: Boolean) {
        // Track user feedback
        fragment.trackEvent(
            if (activeTracking)
                "allow_active_tracking_permission"
            else
                "postpone_active_tracking_permission")
        // Do what's needed if we activated tracking
        if (activeTracking) {
            (fragment.activity as NavigationActivity).requestLocationPermissions()
        }
    }

}
