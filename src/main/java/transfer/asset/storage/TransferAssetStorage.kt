/*
 * Stores and looks up a tenant's transfer assets through the DAO, wrapping each query in an RxJava
 * Completable or Single so the work runs only on subscription. Each method first narrows the DAO
 * query to one tenant, then filters by scan code, inventory number or asset id. Depending on the
 * method, a null query or missing record becomes an error, a zero count or false.
 */
package transfer.asset.storage

import app.exceptions.FailedToRemoveAssetException
import app.exceptions.NoRecordFoundException
import app.exceptions.NoTransferItemException
import app.transfer.converter.TransferConverterKt.toAssetItem
import app.transfer.dao.TransferAssetDao
import app.transfer.model.TransferItem.TransferAsset
import app.asset.type.AssetType
import io.reactivex.Completable
import io.reactivex.Single

class TransferAssetStorage(
    private val transferAssetDAO: TransferAssetDao
) : TransferAssetStore {

    /**
     * Success depends only on the boolean from removeRecords: false is reported as
     * FailedToRemoveAssetException rather than completing.
     */
    override fun removeAll(tenantId: Int): Completable = Completable.create { emitter ->

        if(transferAssetDAO.removeRecords(transferAssetDAO.queryByTenantId(tenantId)?.findAll()))
            emitter.onComplete()
        else
            emitter.onError(FailedToRemoveAssetException())
    }

    /**
     * Delegates straight to the DAO, so the returned Completable and its errors come from there
     * unchanged.
     */
    override fun addAssets(
        transferAssetList: List<TransferAsset>,
        tenantId: Int
    ): Completable = transferAssetDAO.addAssets(
        transferAssetList, tenantId
    )

    override fun getAsset(
        code: String,
        tenantId: Int
    ): Single<TransferAsset> = Single.create { emitter ->
        val item = transferAssetDAO.queryByTenantId(tenantId)
            ?.equalTo(transferAssetDAO.scanCodeKey, code)
            ?.or()
            // search by inventory number also
            ?.equalTo(transferAssetDAO.inventoryNumberKey, code)
            ?.findFirst()?.let { toAssetItem(it) }

        if (item != null)
            emitter.onSuccess(item)
        else
            emitter.onError(NoTransferItemException())
    }

    override fun isAssetOrParentAssetExist(tenantId: Int, assetId: Int, path: String?): Single<Boolean> = Single.create { emitter ->

            // the path holds the ids of the parent assets
            val parentAssetIdList = if (!path.isNullOrEmpty())
                // Each segment is trimmed and parsed to an Int; a non-numeric segment throws, and
                // Single.create passes that exception to the subscriber as an error.
                path.split(transferAssetDAO.pathSeparator).map { id -> id.trim().toInt() }
            else emptyList()

            // Counts the asset itself plus any listed parents; a null query counts as 0, so the
            // result is false.
            val count = transferAssetDAO.queryByTenantId(tenantId)
                ?.equalTo(transferAssetDAO.assetIdKey, assetId)
                ?.or()
                ?.`in`(transferAssetDAO.assetIdKey, parentAssetIdList.toTypedArray())
                ?.count() ?: 0L

            emitter.onSuccess(count > 0L)
        }

    override fun getTransferAssetList(tenantId: Int): Single<List<TransferAsset>> {

         return Single.create { emitter ->
            val list = transferAssetDAO.findAssetsByTenant(tenantId)

            if (list != null) emitter.onSuccess(list)
            else emitter.onError(NoRecordFoundException())
        }
    }

    /**
     * A STORAGE asset adds its childCount on top of itself: three assets, one STORAGE with
     * childCount 4, give 3 + 4 = 7; a null list gives 0.
     */
    override fun getTransferAssetCount(tenantId: Int): Single<Int> = Single.create { emitter ->
        val assetsList = transferAssetDAO.findAssetsByTenant(tenantId)

        // add asset count
        var assetCount = assetsList?.size ?: 0

        // add children count of assets with asset type Storage
        assetsList?.forEach { asset ->
            if (asset.assetType == AssetType.STORAGE)
                assetCount += asset.childCount
        }

        emitter.onSuccess(assetCount)
    }

    override fun removeByIds(
        assetIds: List<Int>,
        tenantId: Int
    ): Completable = Completable.create { emitter ->

        if(transferAssetDAO.removeRecords(
            transferAssetDAO.queryByTenantId(tenantId)
                ?.`in`(transferAssetDAO.assetIdKey, assetIds.toTypedArray())
                ?.findAll())
        ) {
            emitter.onComplete()
        } else emitter.onError(FailedToRemoveAssetException())
    }
}
