/*
 * Declares calls to open home (from a URL or a deep-link flag, optionally clearing the task), to
 * open it by default, and to close it.
 */
package app.navigator.home

import android.app.Activity
import navigator.ActivityNavigator

interface HomeNavigatorContract : ActivityNavigator {
    fun openHomeWithUrl(activity: Activity, msUrl: String?, shouldClearTask: Boolean)
    fun openHomeDefault(activity: Activity)
    fun closeHome(activity: Activity)
    fun openHome(activity: Activity, openDeepLinkUrl: Boolean, shouldClearTask: Boolean)

    companion object
}
