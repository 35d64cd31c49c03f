/*
 * Starts NavigationActivity from a given activity in four ways and finishes the caller each time.
 * openHome passes language-sync and update-check extras. The other three use clear-top with
 * single-top to return to an existing NavigationActivity, and pass the menu item to select;
 * openHomeWithUrl also passes a snackbar message and a success flag.
 */
package app.navigation.impl

import android.app.Activity
import android.content.Intent
import app.navigator.home.HomeNavigatorContract
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity

class HomeNavigator : HomeNavigatorContract {
    override fun openHome(activity: Activity, syncDeviceLanguageToServer: Boolean, replaceTask: Boolean) {
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("sync_device_language_to_server", syncDeviceLanguageToServer)
        // The check_update extra is set to true on both branches below.
        intent.putExtra("check_update", true)

        if (replaceTask) {
            activity.startActivity(intent)
            activity.finish()
        } else {
            // When replaceTask is false, both the launch and the caller's exit run without
            // transition animations.
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            activity.startActivity(intent)
            activity.finish()
            // Called after startActivity and finish so that the zero animations apply to this
            // transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun closeHome(activity: Activity) {
        Intent(activity, NavigationActivity::class.java).run {
            // With both flags, an existing NavigationActivity in the task has the activities above
            // it cleared, and it receives this intent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.putExtra("move_to_menu_index", R.id.action_home)
            activity.startActivity(this)
            activity.finish()
        }
    }

    override fun openHomeWithUrl(
        activity: Activity,
        message: String?,
        isSuccessful: Boolean,
    ) {
        Intent(activity, NavigationActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.putExtra("move_to_menu_index", R.id.action_home)
            this.putExtra("snackbar_message_key", message)
            this.putExtra("is_successful_snackbar", isSuccessful)
            activity.startActivity(this)
            activity.finish()
        }
    }

    /**
     * Unlike the other methods, this selects the transfer list menu item instead of home.
     */
    override fun openHomeDefault(activity: Activity) {
        Intent(activity, NavigationActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.putExtra("move_to_menu_index", R.id.action_transfer_list)
            activity.startActivity(this)
            activity.finish()
        }
    }
}
