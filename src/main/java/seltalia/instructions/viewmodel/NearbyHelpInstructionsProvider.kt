package seltalia.instructions.viewmodel

import app.navigator.seltalia.NearbyHelpSelectionType
import seltalia.instructions.datamodel.NearbyHelpInstructions

/**
 * Maps a selection type to the resource ids shown on the help screen.
 */
interface NearbyHelpInstructionsProvider {
    /**
     *
     * @param nearbyHelpSelectionType - the selected type for nearbyHelp
     * @return NearbyHelpInstructions containing all correct strings,images, etc. for the help screen
     */
    fun getInstructions(nearbyHelpSelectionType: NearbyHelpSelectionType): NearbyHelpInstructions
}
