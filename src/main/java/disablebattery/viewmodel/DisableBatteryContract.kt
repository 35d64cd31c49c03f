/*
 * Declares the lock-writing screen's operations: a stream of write events for a lock command,
 * cancellation, and dismissal through Dismissible.
 */
package disablebattery.viewmodel

import app.ui.gate.Dismissible
import app.sbe.presentation.disablebattery.datamodel.WriteLockEvent
import io.reactivex.Observable

/**
 * Interface for [DisableBatteryViewModel].
 */
interface DisableBatteryContract : Dismissible {

    fun subscribeToStartLockWriting(lockCommand: String): Observable<WriteLockEvent>

    /**
     * Cancels active operations.
     */
    fun dispose()
}
