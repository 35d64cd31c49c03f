/*
 * Gives Realm access to TransferAssetRecord rows, scoped by tenant. queryByTenantId builds the
 * tenant filter that findAssetsByTenant runs before mapping each record to a TransferAsset.
 * addAssets returns a Completable whose work happens in AddAssetListOnSubscribe, which calls back
 * into getRealm. removeRecords deletes a given result set in one transaction and reports success
 * as a Boolean.
 */
package app.transfer.dao

import app.storage.StorageProvider
import app.transfer.converter.TransferConverterKt.toAssetItem
import app.transfer.model.TransferItem
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

open class TransferAssetDao constructor(private val storageDB: StorageProvider) {
    /**
     * Record field names for building Realm queries; only tenantIdKey is used in this class.
     */
    val assetIdKey = "assetId"
    val scanCodeKey = "scanCode"
    val inventoryNumberKey = "inventoryNumber"
    private val tenantIdKey = "tenantId"
    val pathSeparator = "."

    fun queryByTenantId(tenantId: Int): RealmQuery<TransferAssetRecord>? {
        return getRealm().where(TransferAssetRecord::class.java)?.equalTo(tenantIdKey, tenantId)
    }

    /**
     * Throws ClassCastException if the provider returns anything other than a Realm.
     */
    fun getRealm(): Realm = storageDB.get() as Realm

    open fun findAssetsByTenant(tenantId: Int): List<TransferItem.TransferAsset>? {
        // Returns null when the query could not be built, and an empty list when the tenant has no
        // records.
        return queryByTenantId(tenantId)?.findAll()?.map { toAssetItem(it) }?.toList()
    }

    /**
     * Stores the assets as records of the tenant in one transaction (AddAssetListOnSubscribe).
     */
    fun addAssets(transferAssets: List<TransferItem.TransferAsset>, tenantId: Int): Completable =
        Completable.create(AddAssetListOnSubscribe(this, tenantId, transferAssets))

    /**
     * Realm rolls back executeTransaction when the body throws, and this method then returns false
     * instead of rethrowing.
     */
    fun removeRecords(results: RealmResults<TransferAssetRecord>?) = try {
        getRealm().executeTransaction(RemoveRecordsTransaction(results))
        true
    } catch (e: Exception) {
        false
    }

    class RemoveRecordsTransaction(private val results: RealmResults<TransferAssetRecord>?) : Realm.Transaction {

        /**
         * With null results nothing is deleted and an empty transaction commits.
         */
        override fun execute(realm: Realm) {
            results?.let {
                for (result in results) {
                    result.cascadeDelete()
                }
            }
        }
    }
}
