/*
 * Keeps short, newest-first lists of recently used asset groups in Realm, split into parent and
 * child lists by the isParent flag, and returns each operation as an RxJava Completable or Single.
 * Queries run on a Realm taken from the storage provider. save runs the delete transactions before
 * an insert, so each list holds no duplicates and stays capped at maxRecentGroups. The other
 * operations read a list, delete by ID or wipe all records.
 */
package app.assetgroup.dao

import app.storage.StorageProvider
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

/**
 * This class handles the interaction between the client software/device and the persistent storage.
 */
class RecentAssetGroupDao(
        private val persistenceStorage: StorageProvider
): RecentAssetGroupAccess {
    /**
     * Maximum number of recent groups kept.
     */
    val maxRecentGroups = 3

    /**
     * Field holding the asset group timestamp, used to sort the recent asset groups.
     */
    private val timeStampField = "assetGroupTimeStamp"

    /**
     * Field for asset group ID within the RealmObject.
     */
    private val groupIdField = "groupId"

    /**
     * Field for asset group parent flag.
     */
    private val parentFlagField = "isParent"

    /**
     * Casts whatever the storage provider returns to Realm, so any other type makes this throw
     * ClassCastException.
     */
    private fun getRealm(): Realm {
        return persistenceStorage.getFresh() as Realm
    }

    private fun createQuery(): RealmQuery<RecentAssetGroupRecord> {
        return getRealm().where(RecentAssetGroupRecord::class.java)
    }

    /**
     * Only non-parent records, newest timestamp first, so index 0 is the latest and the last index
     * the oldest; the eviction transactions rely on this order.
     */
    private fun getChildGroups(): RealmResults<RecentAssetGroupRecord> {
        return createQuery()
                .sort(timeStampField, Sort.DESCENDING)
                .equalTo(parentFlagField, false)
                .findAll()
    }

    /**
     * Same ordering as the child query, but for records flagged as parent.
     */
    private fun getParentGroups(): RealmResults<RecentAssetGroupRecord> {
        return createQuery()
                .sort(timeStampField, Sort.DESCENDING)
                .equalTo(parentFlagField, true)
                .findAll()
    }

    /**
     * Each ID gets its own query and transaction, so a failure part way leaves earlier IDs deleted
     * and emits the error; an empty list emits true without touching storage.
     */
    override fun deleteByGroupIds(groupIds: List<Int>): Single<Boolean> {
        return Single.create {
            try {
                groupIds.forEach { groupId ->
                    createQuery()
                            ?.equalTo(groupIdField, groupId)
                            ?.findAll()
                            ?.apply { realm?.executeTransaction { deleteAllFromRealm() } }
                }

                it.onSuccess(true)
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    override fun save(assetGroup: RecentAssetGroupRecord, isParent: Boolean): Completable {
        return Completable.create {
            // Any entry with the same groupId is removed first, so a re-saved group moves to the
            // top instead of appearing twice.
            if (isParent) {
                val parentGroups = getParentGroups().apply {
                    realm?.executeTransaction(DeleteParentGroupTransaction(
                            this, this@RecentAssetGroupDao, assetGroup))
                }

                // Realm results are live, so size already reflects that removal. With A, B, C
                // stored, saving B drops B, leaving size 2 and no eviction; saving D drops
                // nothing, so C at index 2 is deleted.
                if (parentGroups.size == maxRecentGroups) {
                    parentGroups.realm.executeTransaction(DeleteLastParentTransaction(
                            parentGroups, this@RecentAssetGroupDao, assetGroup))
                }
            } else {
                val childGroups = getChildGroups().apply {
                    realm?.executeTransaction(DeleteChildGroupTransaction(
                            this@apply, this@RecentAssetGroupDao, assetGroup))
                }

                // The same dedupe-then-cap rule, applied to the child list.
                if (childGroups.size == maxRecentGroups) {
                    childGroups.realm.executeTransaction(DeleteLastChildTransaction(
                            childGroups, this@RecentAssetGroupDao, assetGroup))
                }
            }

            // The same group and, when the list is full, the oldest entry were removed above.
            val realm = getRealm()

            try {
                realm.beginTransaction()
                realm.insertOrUpdate(assetGroup)
                realm.commitTransaction()
                it.onComplete()
            } catch (e: Exception) {
                // Cancelling only an open transaction keeps the Realm from being left mid-write
                // when insertOrUpdate or the commit throws.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }

                it.onError(e)
            }
        }
    }

    /**
     * The RealmResults are emitted directly as the List, ordered newest first by the helper
     * queries.
     */
    override fun getRecentAssetGroups(isParent: Boolean): Single<List<RecentAssetGroupRecord>> {
        return Single.create { emitter ->
            try {
                val groups = if (isParent) {
                    getParentGroups()
                } else {
                    getChildGroups()
                }

                emitter.onSuccess(groups)
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }

    /**
     * Deletes every record, parent and child alike, in one transaction; on failure an open
     * transaction is cancelled and the error emitted.
     */
    override fun clear(): Completable {
        return Completable.create {
            val query = createQuery()
            val results = query.findAll()

            val realm = getRealm()

            try {
                realm.beginTransaction()
                results.deleteAllFromRealm()
                realm.commitTransaction()
                it.onComplete()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                it.onError(e)
            }
        }
    }

}
