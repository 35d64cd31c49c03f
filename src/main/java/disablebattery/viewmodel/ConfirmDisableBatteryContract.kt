package disablebattery.viewmodel

import app.ui.gate.Dismissible
import app.sbe.presentation.disablebattery.datamodel.ConfirmLockEvent
import io.reactivex.Observable

/**
 * Contract for the screen that confirms a battery lock. It can be dismissed only while NFC is
 * available.
 */
internal interface ConfirmDisableBatteryContract : Dismissible {

    /**
     * Tries to confirm the battery lock.
     */
    fun subscribeToBatteryLockConfirmation(materialNumber: String, serialNumber: String): Observable<ConfirmLockEvent>

    /**
     * Cancels active operations.
     */
    fun dispose()
}
