/*
 * Ends the settings detail screen once a save finishes. On completion it returns result code 200
 * with activity.allGroups under USER_SAVED_SUCCESS_ALERT. On error it returns 201 with no data.
 */
package h.a.a.c.b.settings

import android.content.Intent
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsDetailActivity
import io.reactivex.observers.DisposableCompletableObserver

class SaveSettingsObserver(private val activity: UserAlertSettingsDetailActivity) :
    DisposableCompletableObserver() {
    override fun onComplete() {
        val intent = Intent()
        intent.putExtra(
            "USER_SAVED_SUCCESS_ALERT",
            activity.allGroups
        )
        // The progress bar is dismissed on both paths before the activity finishes.
        activity.dismissProgressBar()
        activity.setResult(200, intent)
        activity.finish()
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.setResult(201)
        activity.finish()
    }
}
