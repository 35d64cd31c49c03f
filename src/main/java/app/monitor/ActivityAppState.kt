/*
 * Pairs an app state event with the activity it was reported for.
 */
package app.monitor

import android.app.Activity

data class ActivityAppState(
    val appStateTrackerEvent: AppState,
    val activity: Activity
)
