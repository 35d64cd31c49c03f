package start.view

import android.app.Activity
import android.content.Intent
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import com.gartevo.assetmanagement.start.presentation.view.StartActivity

/**
 * Opens the screens that the start flow leads to.
 */
open class StartFlowController {

    /**
     * Opens the language list. The pick comes back to the caller's onActivityResult with request
     * code 11 and the extra "selected_language".
     */
    fun start(activity: Activity) {
        activity.startActivityForResult(Intent(activity, LanguageSelectionActivity::class.java), REQUEST_LANGUAGE_CODE)
    }

    /**
     * Goes back to the entry screen on a new task, with move_to_login set, so that the start
     * checks run again and lead to the login page. The calling screen is closed.
     */
    fun navigateToLogin(activity: Activity) {
        val intent = Intent(activity, StartActivity::class.java)
        intent.putExtra("move_to_login", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        const val REQUEST_LANGUAGE_CODE = 11
    }
}
