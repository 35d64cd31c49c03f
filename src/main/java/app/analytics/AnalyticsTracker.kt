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

    /**
     * Logs the event with each parameter's value as text.
     */
    fun trackEvent(eventName: String, parameters: Map<String, Any>) =
        logEvent(eventName, *parameters.map { Pair(it.key, it.value.toString()) }.toTypedArray())

    /**
     * Logs the event with the message as its one parameter.
     */
    fun trackEvent(eventName: String, message: String) = logEvent(eventName, Pair("message", message))
}
