/*
 * Declares the model DAO operations: batch save, name search paged by limit and offset, and
 * clearing.
 */
package app.model.storage.dao

import modeldata.records.ModelRecordList
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.reactivex.Single

interface ModelDaoContract {

    fun saveAllModel(modelRecordList: List<ModelRecord>): Completable

    fun getAllModel(
        searchQuery: String,
        limit: Int,
        offset: Int
    ): Single<ModelRecordList>

    fun clear(): Completable
}
