package app.dd.personalization.update

import com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view.DDUpdatePersonalizationActivity
import com.am.feature.soltenex.dd150dd250.personalization.viewpersonalization.view.DDViewPersonalizationActivity
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Observer to get feedback from the tool name update of [DDUpdatePersonalizationActivity]
 *
 * @param activity [DDUpdatePersonalizationActivity] activity whose tool name is updated
 */
internal class UpdateToolNameObserver(val activity: DDUpdatePersonalizationActivity) : DisposableCompletableObserver() {

    // Called when the update completes
    override fun onComplete() {
        // On completion, opens the view screen with the same tool id and current name.
        DDViewPersonalizationActivity.launcher.launch(
            activity = activity,
            thingId = DDUpdatePersonalizationActivity.toolId(activity),
            toolName = activity.toolName
        )
        // Closing this screen keeps back navigation from returning to the editor.
        activity.finish()
    }

    override fun onError(e: Throwable) {
        // On error the activity stays open and only shows the update error.
        DDUpdatePersonalizationActivity.showUpdateError(activity)
    }
}
