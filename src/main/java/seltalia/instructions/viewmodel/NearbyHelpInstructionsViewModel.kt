/*
 * Maps a nearby-help selection to its help screen content: a drawable and two string resource ids.
 */
package seltalia.instructions.viewmodel

import app.navigator.seltalia.NearbyHelpSelectionType
import com.landalia.mobile.ontrack3.R
import seltalia.instructions.datamodel.NearbyHelpInstructions

class NearbyHelpInstructionsViewModel : NearbyHelpInstructionsProvider {
    override fun getInstructions(
        nearbyHelpSelectionType: NearbyHelpSelectionType
    ): NearbyHelpInstructions {
        // The when has no else branch, so a new selection type will not compile until it gets
        // instructions here.
        return when (nearbyHelpSelectionType) {
            NearbyHelpSelectionType.DD_150_DD_250 -> NearbyHelpInstructions(
                R.drawable.dd_activation,
                R.string.scan_instructions_activate_tools_bluetooth_title,
                R.string.scan_instructions_dd_150_dd_250_description
            )
        }
    }
}
