/*
 * Keeps the asset side of transfers: local reads, inserts and deletes go through the asset store,
 * while failed-history lookup and resubmission go to the remote data source. Each store call first
 * waits for the tenant id Single, then runs inside flatMap or flatMapCompletable, so no storage
 * work starts until that id is emitted. Retrying reads the tenant timezone, maps every request
 * item to a submit item, builds one submit request and returns the service's response Single.
 */
package app.transfer.repository2

import app.extensions.formatDateUtc
import app.extensions.formatIsoDate
import app.transfer.repository.TransferRepository
import app.transfer.model.TransferItem.TransferAsset
import app.transfer.model.TransferItem.TransferQtyItemAllocation
import app.transfer.model.TransferRequest
import com.am.shared.transfer.enums.AllocationType
import app.transfer.model.ItemType
import transfer.asset.storage.TransferAssetStore
import transfer.model.service.TransferAssetDataSource
import app.transfer.datamodel.SubmitTransferItem
import app.transfer.datamodel.SubmitTransferRequest
import app.transfer.datamodel.SubmitTransferResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single

class TransferAssetRepository(
    private val transferAssetService: TransferAssetDataSource,
    private val transferAssetStorage: TransferAssetStore,
    private val userProvider: UserProviderApi) : TransferRepository {

    override fun countItems(): Single<Int> {
        return getTenantId().flatMap {
               transferAssetStorage.getTransferAssetCount(it)
        }
    }

    override fun getCodeValue(code: String): Single<TransferAsset> {
        return getTenantId().flatMap {
               transferAssetStorage.getAsset(code, it)
        }
    }


    override fun getCodeValues(): Single<List<TransferAsset>> {
        return getTenantId().flatMap {
               transferAssetStorage.getTransferAssetList(it)
        }
    }


    /**
     * Only ids in the list are removed, and only within the current tenant.
     */
    override fun deleteItems(assetIdList: List<Int>): Completable {
       return getTenantId().flatMapCompletable {
            transferAssetStorage.removeByIds(assetIdList, it)
        }
    }

    /**
     * Calls removeAll for the tenant, so no per-item filter is applied at this level.
     */
    override fun clearFailedItems(): Completable {
        return getTenantId().flatMapCompletable {
            transferAssetStorage.removeAll(it)
        }
    }


    /**
     * The tenant id is passed first, then the asset id and path, and the store's boolean is
     * emitted unchanged.
     */
    override fun validateCode(assetId: Int, path: String): Single<Boolean> {
        return getTenantId().flatMap {
            transferAssetStorage.isAssetOrParentAssetExist(it, assetId, path)
        }
    }


    /**
     * Goes straight to the remote data source with no tenant id involved.
     */
    override fun getFailedItem(transferHistoryId: Int)
    = transferAssetService.getTransferHistoryForAsset(transferHistoryId)

    override fun retryTransfer(transferRequest: TransferRequest): Single<SubmitTransferResponse> {

        // The timezone applies only to return dates; the transfer date is formatted separately in
        // UTC. With an empty item list the distinct set has size 0, so no destination worker is
        // sent.
        return  userProvider.tenantTimezone.flatMap { timezone ->
            val assetList = transferRequest.transferItemList
            // A destination worker is only sent when all items share the same one
            val destWorker = assetList.distinctBy { it.toWorker }
                .takeIf { it.size == 1 }
                ?.let { assetList[0].toWorker?.id }

             // Asset items are keyed by asset id, and fromStorageId is kept only for a positive
             // parentId, so parentId 0 sends null. Every other item is treated as an allocation
             // keyed by allocation id.
             val transferAssets = transferRequest.transferItemList.map { item ->
                 when(item) {
                     is TransferAsset -> SubmitTransferItem(
                         assetId = item.assetId, transferItemType = ItemType.ASSET.name,
                         returnDate = item.returnDate?.let { formatIsoDate(it, timezone) },
                         transferQuantity = item.quantity.toDouble(), toAllocationRequired = null,
                         toWorkerId = (item.toWorker?.id), fromLocationId = item.currentLocation?.locationId,
                         fromStorageId = item.parentId.takeIf { it > 0 }, fromWorkerId = (item.fromWorker.id))

                     else -> {
                         // Any item that is neither type fails this cast, which makes the returned
                         // Single emit an error.
                         item as TransferQtyItemAllocation
                         // valueOf throws if the code matches no enum constant name. LOCATION puts
                         // allocationTypeId into fromLocationId, WELRIBEX puts it into
                         // fromStorageId, and any other type leaves both null.
                         val allocationType = AllocationType.valueOf(item.allocationTypeCode)
                         SubmitTransferItem(
                             assetId = item.allocationId, transferItemType = ItemType.ALLOCATION.name,
                             returnDate = item.returnDate?.let { formatIsoDate(it, timezone) },
                             transferQuantity = item.transferQuantity, toAllocationRequired = item.toStatus.code,
                             toWorkerId = item.toWorker?.id,
                             fromLocationId = item.allocationTypeId.takeIf { allocationType == AllocationType.LOCATION },
                             fromStorageId = item.allocationTypeId.takeIf { allocationType == AllocationType.WELRIBEX },
                             fromWorkerId =(item.responsibleEmployeeId))
                     } } }

            // A storage asset id of 0 or below is dropped to null. The transfer date carries six
            // fractional digits and a literal Z.
            val submitAssetRequest = SubmitTransferRequest(
                transfers = transferAssets, transferNotes = transferRequest.transferNotes,
                toLocationId =transferRequest.toLocation?.locationId,
                toAssetId = transferRequest.toStorageAsset?.id?.takeIf { it > 0 },
                toWorkerId = destWorker, transferDate = formatDateUtc(transferRequest.transferDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"), taskCode = transferRequest.taskCode)

            transferAssetService.submitRequest(submitAssetRequest)
        }

    }

    override fun addAssets(
        transferAssetList: List<TransferAsset>)
    = getTenantId().flatMapCompletable{
        transferAssetStorage.addAssets(transferAssetList, it)
    }


    /**
     * The tenantId property is read on each call, so every operation subscribes to it anew.
     */
    private fun getTenantId() = userProvider.tenantId
}
