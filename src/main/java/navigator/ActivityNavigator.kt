package navigator

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

interface ActivityNavigator {
    /**
     * Hands the intent back to the screen that started this one, as RESULT_OK, and closes it.
     */
    fun setResult(activity: FragmentActivity, intent: Intent) {
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun navigateForResult(activity: FragmentActivity, reqCode: Int, intent: Intent) {
        ActivityNavigatorDefaults.navigateForResult(this, activity, reqCode, intent)
    }

    /**
     * Default implementations for the helper methods in [ActivityNavigator].
     */
    object ActivityNavigatorDefaults {
        /**
         * Request code 0 means no result is expected, so the screen is started without a request code.
         */
        @JvmStatic
        fun navigateForResult(
            navigator: ActivityNavigator,
            activity: FragmentActivity,
            reqCode: Int,
            intent: Intent
        ) {
            if (reqCode == 0) {
                // No result is expected, so the given intent is started directly.
                startActivityDirect(activity, intent)
            } else {
                activity.startActivityForResult(intent, reqCode)
            }
        }

        @JvmStatic
        fun startActivityDirect(activity: FragmentActivity, intent: Intent) {
            // This starts without a request code, so no result comes back.
            activity.startActivity(intent)
        }
    }
}
