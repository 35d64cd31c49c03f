package login.flowcontroller

import android.app.Activity
import android.content.Intent
import com.am.feature.login.presentation.view.ChangePasswordActivity
import com.am.feature.login.presentation.view.LoginActivity
import com.am.feature.login.presentation.view.ReLoginActivity

/**
 * The empty companion lets extension members be declared on LoginFlowController.Companion.
 */
open class LoginFlowController {
   companion object {
       /**
        * Request codes of the login screens. BaseActivity.onActivityResult hands both to the
        * login flow presenter.
        */
       const val REQUEST_LOGIN = 8880
       const val REQUEST_RE_LOGIN = 8881
   }

    /**
     * Opens the full login page. Its result comes back to the activity with REQUEST_LOGIN.
     */
    open fun launchLogin(activity: Activity) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("launchType", LaunchType.USER_LOGIN)
        activity.startActivityForResult(intent, REQUEST_LOGIN)
    }

    /**
     * Renews the session of a logged-in user in the hidden re-login page. Its result comes back
     * with REQUEST_RE_LOGIN.
     */
    open fun launchReLogin(activity: Activity) {
        val intent = Intent(activity, ReLoginActivity::class.java)
        intent.putExtra("launchType", LaunchType.REFRESH_TOKEN)
        activity.startActivityForResult(intent, REQUEST_RE_LOGIN)
    }

    /**
     * Opens the password change page; its result comes back with the given request code.
     */
    open fun launchChangePassword(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        intent.putExtra("launchType", LaunchType.CHANGE_PASSWORD)
        activity.startActivityForResult(intent, requestCode)
    }
   }
