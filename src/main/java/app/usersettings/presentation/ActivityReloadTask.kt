/*
 * Wraps MeActivity as an RxJava Action whose run hides the activity's progress bar.
 */
package app.usersettings.presentation

import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import io.reactivex.functions.Action

internal class ActivityReloadTask(private val activity: MeActivity) : Action {

    override fun run() {
        activity.dismissProgressBar()
    }
}
