/*
 * Reads and writes asset group records in Realm, wrapping each operation in a Single or
 * Completable so the work runs only when a caller subscribes. Every operation builds its query
 * through getAssetGroupQuery, which takes a Realm from the storage provider's getFresh. Reads
 * return either all records sorted by serial number or a name-filtered page. Saves number new
 * records after the stored maximum and insert them in one transaction, and clearing deletes every
 * record in one transaction; a failed transaction is cancelled.
 */
package app.assetgroup.dao

import app.exceptions.DBException
import app.storage.StorageProvider
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class AssetGroupDao(private val persistenceStorageContract: StorageProvider) : AssetGroupStore {

    private val serialNoColumn = "serialNo"
    private val groupNameColumn = "groupName"
    private val noChildGroupMessage = "No child group record found."

    override fun getAssetGroups(refresh: Boolean): Single<List<AssetGroupItemRecord>> {
        return SingleCreate<List<AssetGroupItemRecord>>(SingleOnSubscribe {
            try {
                // Exceptions thrown while querying go to the subscriber unchanged.
                emitAssetGroups(this, it)
            } catch (e: Exception) {
                it.onError(e)
            }
        })
    }

    override fun getSearchChildGroups(
        searchQuery: String,
        offset: Int,
        limit: Int
    ): Single<List<AssetGroupItemRecord>> {
        return SingleCreate<List<AssetGroupItemRecord>>(SingleOnSubscribe {
            try {
                val endIndex = offset + limit
                var assetGroupQuery =
                    getAssetGroupQuery()
                // A blank query applies no filter, so every record is paged; otherwise the name
                // must contain the text, ignoring case.
                if (searchQuery.trim().isNotEmpty()) {
                    assetGroupQuery?.like(groupNameColumn,"*$searchQuery*",Case.INSENSITIVE)?.distinct(groupNameColumn)
                }
                val assetGroupItemRecordList = assetGroupQuery
                    ?.findAll()
                if (assetGroupItemRecordList == null) {
                    it.onError(DBException(noChildGroupMessage))
                } else {
                    val listSize = assetGroupItemRecordList.size
                    // endIndex is exclusive; with 12 matches, offset 10 and limit 5 it is clamped
                    // from 15 to 12 and two records come back, while offset 12 gives an empty
                    // list.
                    val result = if (listSize <= offset) {
                        arrayListOf<AssetGroupItemRecord>()
                    } else {
                        val toIndex = if (listSize < endIndex) listSize else endIndex
                        assetGroupItemRecordList.subList(offset, toIndex)
                    }
                    it.onSuccess(result)
                }
            } catch (e: Exception) {
                // Every failure becomes the same no-record DBException, and the original exception
                // is dropped.
                it.onError(DBException(noChildGroupMessage))
            }
        })
    }

    override fun saveAssetGroups(assetGroupItemRecordList: List<AssetGroupItemRecord>): Completable {
        return CompletableCreate({
            // New records continue numbering after the highest stored serial number
            var maxSerialNo = getAssetGroupQuery()?.max(serialNoColumn)?.toLong() ?: -1
            // Realm's max gives null on an empty table, so numbering starts at 0; with a stored
            // maximum of 4, two records get 5 and 6.
            assetGroupItemRecordList.forEach { it.serialNo = ++maxSerialNo }
            val realm = getRealm()
            try {
                realm.beginTransaction()
                realm.insertOrUpdate(assetGroupItemRecordList)
                realm.commitTransaction()
                it.onComplete()
            } catch (e: Exception) {
                // Only an opened transaction is cancelled, so a failing beginTransaction does not
                // cause a second error.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                it.onError(DBException("Failed to add asset group record."))
            }
        })
    }

    override fun clear(): Completable {
        return CompletableCreate({
            // Results are fetched before the write, but deleting them needs the transaction opened
            // below.
            val assetGroupItemRecordList = getAssetGroupQuery()?.findAll()
            val realm = getRealm()
            try {
                realm.beginTransaction()
                assetGroupItemRecordList?.deleteAllFromRealm()
                realm.commitTransaction()
                it.onComplete()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                it.onError(e)
            }
        })
    }

    private fun emitAssetGroups(dao: AssetGroupDao, emitter: SingleEmitter<List<AssetGroupItemRecord>>) {
        val assetGroupQuery = dao.getAssetGroupQuery()
        val assetGroupRecordList = assetGroupQuery?.sort(serialNoColumn)?.findAll()
        if (assetGroupRecordList != null) {
            emitter.onSuccess(assetGroupRecordList)
        } else {
            emitter.onError(DBException(noChildGroupMessage))
        }
    }

    private fun getAssetGroupQuery() : RealmQuery<AssetGroupItemRecord>? {
        return getRealm().where(AssetGroupItemRecord::class.java)
    }

    private fun getRealm(): Realm {
        // The cast requires getFresh to return a Realm; any other type throws ClassCastException.
        return persistenceStorageContract.getFresh() as Realm
    }
}
