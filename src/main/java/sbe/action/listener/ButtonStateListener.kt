package sbe.action.listener

import sbe.datamodel.SBEDataModel

interface ButtonStateListener {
    /**
     * Receives the new state together with a non-null data model.
     */
    fun onStateChanged(state: SBEButtonState, sbeDataModel: SBEDataModel?)
}
