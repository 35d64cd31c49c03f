/*
 * Declares the operations callers use for check-inventory sessions: load, delete and save a
 * session, a Boolean check, and sending a report, each returned as an RxJava Single or
 * Completable.
 */
package app.checkinventory.convert

import checkinventory.datamodel.CheckInventorySendReport
import app.checkinventory.model.CheckInventorySessionModel
import io.reactivex.Completable
import io.reactivex.Single

interface CheckInventoryUseCase {
    fun getCheckInventorySession(sessionId: Int): Single<CheckInventorySessionModel>
    fun deleteCheckInventory(sessionId: Int): Completable
    fun saveCheckInventorySession(checkInventorySessionModel: CheckInventorySessionModel): Completable
    fun observeCheckInventory(): Single<Boolean>
    fun sendCheckInventoryReport(checkInventorySendReport: CheckInventorySendReport): Completable

}
