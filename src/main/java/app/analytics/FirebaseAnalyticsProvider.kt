/*
 * Sends analytics events and screen views to Firebase Analytics under the AnalyticsTracker
 * contract. buildScreenName stamps a name from the current time and a count and remembers it, so
 * getCurrentScreen returns the last built name, or an empty string before any build. trackScreen
 * reports whatever name it is given and does not change the remembered one.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FirebaseAnalyticsProvider(context: Context) : AnalyticsTracker {
    private val mAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var mCurrentScreen = ""
    override fun buildScreenName(count: Int): String {
        // The pattern includes milliseconds and the time zone, and the count follows an
        // underscore, so count 3 yields a name ending in "_3".
        val screenName = SimpleDateFormat("yyyyMMddHHmmssSSSz", Locale.getDefault()).format(
            Date()
        ) + "_" + count
        mCurrentScreen = screenName
        return screenName
    }

    override fun getCurrentScreen(): String {
        return mCurrentScreen
    }

    override fun trackScreen(activity: Activity, screenName: String) {
        mAnalytics.setCurrentScreen(activity, screenName, null)
    }

    override fun logEvent(action: String, vararg parameters: Pair<String, String?>?) {
        // Parameters without a value are left out of the event
        var validMap = mutableMapOf<String, String>()
        parameters.forEach {
            // Null pairs and null or empty values are dropped; a repeated key keeps its last
            // value.
            if (it != null && !it.second.isNullOrEmpty()) {
                validMap[it.first] = it.second!!
            }
        }

        var bundle = Bundle()
        for ((k, v) in validMap) {
            bundle.putString(k, v)
        }

        mAnalytics.logEvent(action, bundle)
    }
}
