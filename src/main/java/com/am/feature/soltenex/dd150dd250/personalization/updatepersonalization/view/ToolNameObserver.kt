/*
 * Handles the single result of looking up the stored tool name for the update screen. An empty
 * name keeps the user there: the activity receives the name, builds its views and shows its
 * content. A non-empty name opens the view screen with the thing id and that name, then finishes
 * the update activity. Lookup errors go to the activity's own handler, and steps also mark entries
 * in a probe array that is fetched once and then reused.
 */
package com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view

import com.am.feature.soltenex.dd150dd250.personalization.viewpersonalization.view.DDViewPersonalizationActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.observers.DisposableSingleObserver

class ToolNameObserver(private val activity: DDUpdatePersonalizationActivity) : DisposableSingleObserver<String>() {
    override fun onSuccess(toolName: String) {
        jacocoInit()[0] = true
        val isEmpty: Boolean
        // Only the empty string counts as no name here; a whitespace-only name such as " " takes
        // the view path.
        if (toolName.isEmpty()) {
            jacocoInit()[1] = true
            isEmpty = true
        } else {
            jacocoInit()[2] = true
            isEmpty = false
        }
        if (isEmpty) {
            jacocoInit()[3] = true
            activity.toolName = toolName
            jacocoInit()[4] = true
            activity.setupViews()
            jacocoInit()[5] = true
            activity.showContent()
            jacocoInit()[6] = true
        } else {
            // A name is already stored, so show it instead of the edit screen
            DDViewPersonalizationActivity.launcher.launch(activity, activity.thingId, toolName)
            jacocoInit()[7] = true
            // Finishing drops the update screen from the back stack, so going back from the view
            // screen skips it.
            activity.finish()
            jacocoInit()[8] = true
        }
        jacocoInit()[9] = true
        jacocoInit()[10] = true
    }

    override fun onError(e: Throwable) {
        jacocoInit()[11] = true
        // No views are set up on failure; what the user sees is left entirely to
        // handleToolNameError.
        activity.handleToolNameError()
        jacocoInit()[12] = true
    }

    init {
        jacocoInit()[13] = true
        jacocoInit()[14] = true
    }

    companion object {
        private var jacocoData: BooleanArray? = null

        // Lazily fetches this class's coverage probe array
        private fun jacocoInit(): BooleanArray {
            // The array is cached in jacocoData, so only the first call reaches Offline.getProbes.
            var probes = jacocoData
            if (probes != null) {
                return probes!!
            }
            probes = Offline.getProbes(2342178163167407841L, "com/am/feature/soltenex/dd150dd250/personalization/updatepersonalization/view/DDUpdatePersonalizationActivity\$retrieveToolName\$1", 15)
            jacocoData = probes
            return probes!!
        }
    }
}
