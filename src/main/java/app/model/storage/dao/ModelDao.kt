/*
 * Reads and writes ModelRecord objects in a Realm taken from the storage provider, and wraps each
 * operation in an RxJava Completable or Single that runs on subscribe. Saving numbers records
 * after the stored maximum and inserts them in one transaction. Searching filters by name and then
 * slices the results by offset and limit. Write failures cancel an open transaction before the
 * error is signalled.
 */
package app.model.storage.dao

import app.exceptions.DBException
import modeldata.records.ModelRecordList
import app.storage.StorageProvider
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm

class ModelDao(private val persistenceStorageContract: StorageProvider): ModelDaoContract {
    /**
     * The getter re-reads and casts the provider's object on every access, which is why methods
     * copy it into a local to begin, commit and cancel on one instance.
     */
    private val realm get() = persistenceStorageContract.get() as Realm
    private val serialNoColumn = "serialNo"
    private val modelNameColumn = "modelName"

    override fun saveAllModel(modelRecordList: List<ModelRecord>): Completable {
        return Completable.create { emitter ->
            val query = getModelQuery()
            // Continue numbering after the highest stored serial number
            var serialSeq = query?.max(serialNoColumn)?.toLong() ?: -1
            modelRecordList.forEach {
                // Example: with a stored maximum of 4, three records get 5, 6 and 7; on an empty
                // table max yields null, so numbering starts at 0.
                it.serialNo = ++serialSeq
            }
            // One Realm reference for the whole transaction
            val realm = this.realm
            try {
                realm.beginTransaction()
                realm.insertOrUpdate(modelRecordList)
                realm.commitTransaction()
                emitter.onComplete()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                emitter.onError(DBException("Failed to add model record."))
            }
        }
    }

    override fun getAllModel(
        searchQuery: String,
        limit: Int,
        offset: Int
    ): Single<ModelRecordList> {
        return Single.create { emitter ->
            try {
                val query = getModelQuery()
                // A blank or whitespace-only query skips both filters, so every record is returned
                // and duplicate names are kept.
                if (searchQuery.trim().isNotEmpty()) {
                    query?.apply {
                        // Wildcards on both sides make this a case-insensitive substring match;
                        // distinct then keeps one record per model name.
                        like(modelNameColumn, "*$searchQuery*", Case.INSENSITIVE)
                        distinct(modelNameColumn)
                    }
                }

                val response = query?.findAll()
                if (response != null) {
                    val totalRecordCount = response.size
                    emitter.onSuccess(
                        ModelRecordList(
                            (if (totalRecordCount <= offset) {
                                arrayListOf<ModelRecord>()
                            } else {
                                response.subList(offset,
                                    if (totalRecordCount < offset + limit)
                                        totalRecordCount
                                    else
                                        offset + limit
                                )
                            }).toList(),
                            totalRecordCount
                        )
                    )
                } else {
                    // A null response arises only when getModelQuery returned null.
                    emitter.onError(DBException("No model record found."))
                }
            } catch (e: Exception) {
                emitter.onError(DBException("No model record found."))
            }
        }
    }

    override fun clear(): Completable {
        return Completable.create { emitter ->
            val result = getModelQuery()?.findAll()
            // One Realm reference for the whole transaction
            val realm = this.realm
            try {
                realm.beginTransaction()
                result?.deleteAllFromRealm()
                realm.commitTransaction()
                emitter.onComplete()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                // Unlike saveAllModel, this passes on the original exception instead of wrapping
                // it in DBException.
                emitter.onError(e)
            }
        }
    }

    private fun getModelQuery() = realm.where(ModelRecord::class.java)
}
