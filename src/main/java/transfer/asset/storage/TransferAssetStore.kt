/*
 * Declares the tenant-scoped asset operations: additions and removals return Completables, while
 * lookups, existence checks and counts return Singles.
 */
package transfer.asset.storage

import app.transfer.model.TransferItem.TransferAsset
import io.reactivex.Completable
import io.reactivex.Single

interface TransferAssetStore {
    fun addAssets(
        transferAssetList: List<TransferAsset>,
        tenantId: Int
    ): Completable

    fun getAsset(
        code: String,
        tenantId: Int
    ): Single<TransferAsset>

    /**
     * path lists parent asset ids, so the result is true when either the asset or any of those
     * parents is stored for the tenant.
     */
    fun isAssetOrParentAssetExist(
        tenantId: Int,
        assetId: Int,
        path: String?
    ): Single<Boolean>

    fun getTransferAssetList(
        tenantId: Int
    ): Single<List<TransferAsset>>

    fun getTransferAssetCount(
        tenantId: Int
    ): Single<Int>

    fun removeByIds(
        assetIds: List<Int>,
        tenantId: Int
    ): Completable

    fun removeAll(
        tenantId: Int
    ): Completable
}
