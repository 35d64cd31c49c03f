/*
 * Defines the reactive persistence contract for check inventory session records, where every save,
 * load and delete takes an explicit tenant id alongside the record or session id.
 */
package checkinventory.storage.dao

import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.reactivex.Single

interface CheckInventoryDataAccess {

    fun saveRecord(tenantId: Int, checkInventoryRecord: CheckInventorySessionRecord): Completable
    fun getRecord(tenantId: Int, sessionId: Int): Single<CheckInventorySessionRecord>
    fun deleteRecord(tenantId: Int, sessionId: Int): Completable
}
