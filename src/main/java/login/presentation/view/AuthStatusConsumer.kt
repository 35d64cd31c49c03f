/*
 * Turns each LoginStatus the web client emits into an AuthenticatorActivity action. Success,
 * refresh failure and logout call the matching open hook, a failed login ends the activity with
 * RESULT_CANCELED, and any other status is ignored.
 */
package login.presentation.view

import android.app.Activity
import android.content.Intent
import h.b.c.a0.exceptions.LoginException
import app.login.webclient.LoginStatus
import io.reactivex.functions.Consumer

class AuthStatusConsumer(val activity: AuthenticatorActivity) : Consumer<LoginStatus> {
    override fun accept(status: LoginStatus) {
        when (status) {
            is LoginStatus.Success -> activity.onSuccessAction()
            is LoginStatus.LoginFailed -> {
                val cause = status.cause
                val error = "Authentication Error:  " + cause
                val intent = Intent()
                // Code and message are copied only from a LoginException; any other cause sends
                // back an intent with no extras.
                if (cause is LoginException) {
                    intent.putExtra("ERROR_CODE", cause.code)
                    intent.putExtra("ERROR_MESSAGE", cause.message)
                }
                activity.finishWithResult(Activity.RESULT_CANCELED, intent)
            }
            is LoginStatus.RefreshFailed -> activity.onPasswordChangeRequested()
            is LoginStatus.LogoutSuccess -> activity.onLoginCancelled()
            else -> {}
        }
    }
}
