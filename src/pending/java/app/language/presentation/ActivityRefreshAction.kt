package app.language.presentation

import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import z.b.b0.a

class ActivityRefreshAction(private val activity: LanguageSelectionActivity) : a {

    /**
     * Only hides the progress bar; nothing is reloaded or restarted.
     */
    override fun run() {
        activity.dismissProgressBar()
    }

}
