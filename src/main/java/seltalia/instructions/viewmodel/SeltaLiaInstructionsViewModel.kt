package seltalia.instructions.viewmodel

import app.navigator.seltalia.SeltaLiaSelectionType
import com.landalia.mobile.ontrack3.R
import seltalia.instructions.datamodel.SeltaLiaInstructions

class SeltaLiaInstructionsViewModel : SeltaLiaInstructionsProvider {
    override fun getInstructions(
        seltaLiaSelectionType: SeltaLiaSelectionType
    ): SeltaLiaInstructions {
        // This when has no else branch, so a new SeltaLiaSelectionType fails to compile until it
        // gets its own branch here.
        return when (seltaLiaSelectionType) {
            SeltaLiaSelectionType.DD_150_DD_250 -> SeltaLiaInstructions(
                R.drawable.dd_activation,
                R.string.scan_instructions_activate_tools_bluetooth_title,
                R.string.scan_instructions_dd_150_dd_250_description
            )
        }
    }
}
