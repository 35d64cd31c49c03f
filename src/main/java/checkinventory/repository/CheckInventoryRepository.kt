/*
 * Declares the session and report operations of the check-inventory feature as RxJava Single or
 * Completable results, which do nothing until a caller subscribes; visible only within its module.
 */
package checkinventory.repository

import app.checkinventory.model.CheckInventoryReportModel
import app.checkinventory.model.CheckInventorySessionModel
import io.reactivex.Completable
import io.reactivex.Single

internal interface CheckInventoryRepository {
    fun getCheckInventoryRecord(sessionId: Int): Single<CheckInventorySessionModel>
    fun ping(): Single<Boolean>
    fun deleteSession(sessionId: Int): Completable
    fun saveSession(checkInventorySessionModel: CheckInventorySessionModel): Completable
    fun sendReport(checkInventoryReport: CheckInventoryReportModel): Completable
}
