/*
 * Rx action that hides the language selection screen's progress bar when it runs.
 */
package app.language.presentation

import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import io.reactivex.functions.Action

class ActivityRefreshAction(private val activity: LanguageSelectionActivity) : Action {

    override fun run() {
        activity.dismissProgressBar()
    }

}
