/*
 * Opens language selection from MeActivity when isOfflineMode is set; otherwise it calls
 * resetExceptionHandler. Before launching it raises activity.locationUpdated, which
 * LanguageSelectionObserver later checks to log a language_selected event once before clearing it.
 */
package app.usersettings.presentation

import android.content.Intent
import android.view.View
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity

class LanguageClickListener internal constructor(private val activity: MeActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.isOfflineMode) {
            activity.trackEvent("change_language")
            // Must be set before the launch so the next LanguageModel delivered to
            // LanguageSelectionObserver is tracked.
            activity.locationUpdated = true
            // 11: request code of the language selection
            activity.startActivityForResult(Intent(activity, LanguageSelectionActivity::class.java), 11)
        } else {
            activity.resetExceptionHandler()
        }
    }
}
