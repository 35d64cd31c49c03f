package seltalia.instructions.viewmodel

import app.navigator.seltalia.SeltaLiaSelectionType
import seltalia.instructions.datamodel.SeltaLiaInstructions

/**
 * Maps a selection type to the resource ids shown on the help screen.
 */
interface SeltaLiaInstructionsProvider {
    /**
     *
     * @param seltaLiaSelectionType - the selected type for seltaLia
     * @return SeltaLiaInstructions containing all correct strings,images, etc. for the help screen
     */
    fun getInstructions(seltaLiaSelectionType: SeltaLiaSelectionType): SeltaLiaInstructions
}
