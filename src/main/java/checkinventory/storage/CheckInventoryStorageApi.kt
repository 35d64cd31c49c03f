/*
 * Declares the reactive contract for saving, loading and deleting a check inventory session
 * record, with no tenant argument.
 */
package checkinventory.storage

import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.reactivex.Single

interface CheckInventoryStorageApi {
    fun getCheckInventoryRecord(sessionId: Int): Single<CheckInventorySessionRecord>
    fun saveCheckInventoryRecord(checkInventoryRecord: CheckInventorySessionRecord): Completable
    fun deleteCheckInventoryRecord(sessionId: Int): Completable
}
