package app.analytics

import android.app.Activity

interface AnalyticsTracker {
    fun buildScreenName(count: Int): String
    fun trackScreen(activity: Activity, screenName: String)
    /**
     * Both a parameter and its value may be null.
     */
    fun logEvent(action: String, vararg parameters: Pair<String, String?>?)
    fun getCurrentScreen(): String
}
