/*
 * Loads help texts for a tag action from string-array resources: ACTIVATE reads the activation
 * instructions, and any other action reads the deactivation ones.
 */
package app.tags.help.viewmodel

import android.content.Context
import app.navigator.tags.NfcTagAction
import com.landalia.mobile.ontrack3.R
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class TagHelpViewModel: TagHelpSource {

    override fun loadHelpTexts(context: Context, action: NfcTagAction): Single<List<String>> {
        val resources = context.resources
        val helpStrings = resources.getStringArray(if (action == NfcTagAction.ACTIVATE) {
            R.array.help_activate_instruction
        } else {
            R.array.help_deactivate_instruction
        })

        // The array is read right away on the calling thread; the Single only emits the finished
        // list.
        return SingleJust(listOf(*helpStrings))
    }

}
