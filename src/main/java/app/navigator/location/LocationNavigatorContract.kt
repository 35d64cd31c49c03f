/*
 * Declares calls that open location settings, a location by name, or a picker for a
 * LocationScreenType, each from a FragmentActivity with a request code.
 */
package app.navigator.location

import androidx.fragment.app.FragmentActivity
import navigator.ActivityNavigator

interface LocationNavigatorContract : ActivityNavigator {
    fun openLocationSettings(activity: FragmentActivity, requestCode: Int)
    fun openLocationByName(activity: FragmentActivity, requestCode: Int, name: String)
    fun openLocationPicker(context: FragmentActivity, request: LocationScreenType, permissionRequestCode: Int)

    companion object
}
