/*
 * Runnable, started on its own thread by LogoutConfirmListener, that deletes the push token for
 * the activity's sender ID and provider. It then asks for a fresh instance ID and hands the result
 * to TokenResultListener. An IOException from the deletion goes to handleError, and the new
 * request is skipped.
 */
package app.usersettings.presentation

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import java.io.IOException

/**
 * TokenRefreshTask class is a Runnable task responsible for refreshing
 * the push token.
 */
internal class TokenRefreshTask(private val activity: MeActivity) : Runnable {
    override fun run() {
        try {
            // deleteToken is a blocking network call, which is why this task runs off the main
            // thread.
            FirebaseInstanceId.getInstance()
                    .deleteToken(activity.senderId, activity.pushProvider)

            FirebaseInstanceId.getInstance()
                    .instanceId.addOnCompleteListener(TokenResultListener<InstanceIdResult>(activity))

        } catch (e: IOException) {
            activity.handleError(e)
        }
    }
}
