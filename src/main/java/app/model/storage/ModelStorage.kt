/*
 * Declares deferred save, clear and paged search operations for model records, returned as
 * Completable or Single.
 */
package app.model.storage

import modeldata.records.ModelRecordList
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.reactivex.Single

interface ModelStorage {
    fun saveAll(modelRecords: List<ModelRecord>): Completable
    fun clear(): Completable
    fun searchModels(query: String, limit: Int, offset: Int): Single<ModelRecordList>
}
