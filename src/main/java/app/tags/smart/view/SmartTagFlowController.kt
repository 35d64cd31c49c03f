/*
 * Central place for starting the smart tag screens and for the intent keys, request code and
 * values they share. startActivationActivity passes the tag action and a finish flag to the
 * activation screen, and startTagOptionsActivity opens the option picker.
 * startFeedbackActivityForResult opens the feedback screen with a request code that the caller
 * matches when the result comes back.
 */
package app.tags.smart.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.am.feature.tags.presentation.smart.view.TagActivationDeactivationActivity
import com.am.feature.tags.presentation.smart.view.TagFeedbackActivity
import com.am.feature.tags.presentation.smart.view.SmartTagOptionsSelectionActivity
import app.navigator.tags.NfcTagAction
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

object SmartTagFlowController {

    const val feedbackRequestCode = 100
    private const val tagStatusActionKey = "TAG_STATUS_ACTION_KEY"
    const val isFinishOnResultKey = "IS_FINISH_ON_RESULT"
    const val feedbackOptionKey = "tag_feedback_option_key"

    /**
     * These match the Android NfcAdapter state values 1, 2 and 3, the same numbers
     * NfcStateReceiver checks as literals.
     */
    const val adapterStateOff = 1
    const val adapterStateTurningOn = 2
    const val adapterStateOn = 3

    private const val activateValue = "A"
    private const val deactivateValue = "D"

    fun getTagStatusActionKey() = tagStatusActionKey

    fun getActivateValue() = activateValue

    fun getDeactivateValue() = deactivateValue

    fun getDefaultCode() = 0

    @JvmField
    @Transient
    var `$jacocoData`: BooleanArray? = null

    /** Coverage probes of the flow controller, marked by the tag observers that use it. */
    @JvmStatic
    fun `$jacocoInit`(): BooleanArray {
        return `$jacocoData` ?: Offline.getProbes("com/am/feature/tags/presentation/smart/SmartTagFlowController".hashCode().toLong(), "com/am/feature/tags/presentation/smart/SmartTagFlowController", 7)
            .also { `$jacocoData` = it }
    }

    fun startActivationActivity(
        activity: Activity,
        nfcTagAction: NfcTagAction,
        isFinishOnResult: Boolean = false
    ) {
        Intent(activity, TagActivationDeactivationActivity::class.java).apply {
            // The enum's name is sent as a string, so the receiving screen must convert it back by
            // name.
            putExtra(tagStatusActionKey, nfcTagAction.name)
            putExtra(isFinishOnResultKey, isFinishOnResult)
            // With FORWARD_RESULT, the calling activity's result target is handed on, so a result
            // set by the activation screen goes back to whoever started the caller.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }.also { activityIntent ->
            activity.startActivity(activityIntent)
        }
    }

    /**
     * Opens the smart tag options (activate or deactivate) for a tag scanned from the home
     * dashboard.
     */
    fun startTagOptionsActivity(activity: Activity) {
        activity.startActivity(Intent(activity, SmartTagOptionsSelectionActivity::class.java))
    }

    fun startFeedbackActivityForResult(
        activity: FragmentActivity?,
        feedBackOption: Int
    ) {
        activity ?: return
        val intentTagFeedbackActivity =
            Intent(activity, TagFeedbackActivity::class.java).apply {
                putExtra(feedbackOptionKey, feedBackOption)
            }
        // With a null activity, no intent is built and nothing is started.
        activity?.let {
            // The result arrives in the caller's onActivityResult with request code 100
            // (feedbackRequestCode), which is how it is told apart from other results.
            it.startActivityForResult(intentTagFeedbackActivity, feedbackRequestCode)
        }
    }
}
