/*
 * Handles a click by logging an analytics event and opening the help screen, both chosen from the
 * host activity's current tag action.
 */
package app.tags.smart.view

import android.content.Intent
import android.view.View
import app.tags.help.view.TagHelpStatus
import app.navigator.tags.NfcTagAction
import com.am.feature.tags.presentation.help.view.TagHelpActivity
import com.am.feature.tags.presentation.smart.view.TagActivationDeactivationActivity

class TagActionClickListener(private val hostActivity: TagActivationDeactivationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        hostActivity.apply {

            // Only ACTIVATE picks the activation label; DEACTIVATE and any other value fall
            // through to the deactivation one.
            val eventLabel =
                if (NfcTagAction.ACTIVATE == nfcTagAction)
                    "view_activation_instruction"
                else
                    "view_deactivation_instruction"

            trackEvent(eventLabel)

            val statusAction: NfcTagAction = if (NfcTagAction.ACTIVATE == nfcTagAction) {
                NfcTagAction.ACTIVATE
            } else {
                NfcTagAction.DEACTIVATE
            }
            // The action travels by enum name under TagHelpStatus.STATUS_ACTION_KEY, for example
            // the string DEACTIVATE for any action other than activate.
            Intent(hostActivity, TagHelpActivity::class.java).apply {
                putExtra(TagHelpStatus.STATUS_ACTION_KEY, statusAction.name)
            }.also { intentActivationHelp ->
                startActivity(intentActivationHelp)
            }
        }
    }
}
