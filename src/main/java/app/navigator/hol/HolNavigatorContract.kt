/*
 * Declares one call, openHol, taking an Activity and a HolDataParcelable payload.
 */
package app.navigator.hol

import android.app.Activity
import navigator.ActivityNavigator

interface HolNavigatorContract : ActivityNavigator {
    fun openHol(activity: Activity, holDataParcelable: HolDataParcelable)

    companion object
}
