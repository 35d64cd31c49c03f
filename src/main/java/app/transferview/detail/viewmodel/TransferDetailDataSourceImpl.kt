/*
 * Adapts cart items from ViewCartInteractor into transfer data models and passes two values
 * through from the user provider. allItems turns each asset into a TransferAssetDataModel and
 * every other item into a TransferQtyItemAllocationModel, using the private extension mappers.
 * Both mappers leave toWorker and returnDate null, and only assets mark a return date as
 * applicable.
 */
package app.transferview.detail.viewmodel

import app.transfer.cart.ViewCartInteractor
import app.transfer.model.TransferItem
import transfer.datamodel.CodeValueModel
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferLocationDataModel
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.TransferWorkerDataModel
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single

class TransferDetailDataSourceImpl(
    private val viewTransferCartInteractor: ViewCartInteractor,
    private val userProvider: UserProviderApi
) : TransferDetailDataSource {

    /**
     * This is a getter, so every read calls getAllItems again and yields a fresh Single. Non-asset
     * items are cast to TransferQtyItemAllocation, so any other subtype throws ClassCastException
     * inside map, which reaches subscribers as an error.
     */
    override val allItems: Single<List<TransferItemModel>>
        get() = viewTransferCartInteractor.getAllItems()
                .map { list ->
                    list.map { item ->
                        when (item) {
                            is TransferItem.TransferAsset -> item.mapAsset()
                            else -> (item as TransferItem.TransferQtyItemAllocation).mapAllocation()
                        }
                    }
                }

    /**
     * Emits whatever the provider's tenantId Single emits.
     */
    override val userId: Single<Int>
        get() = userProvider.tenantId

    /**
     * Emits whatever the provider's tenantTimezone Single emits.
     */
    override val userName: Single<String>
        get() = userProvider.tenantTimezone

    /**
     * A null worker id becomes 0 and a null worker name becomes an empty string. currentLocation
     * is kept only when its locationId is at least 1. For example, id 5 gives
     * TransferLocationDataModel(5, name, null, null), while id 0 or a null id gives null.
     */
    private fun TransferItem.TransferAsset.mapAsset() = TransferAssetDataModel(
        assetId = assetId,
        assetName = assetName,
        manufacturerName = manufacturerName,
        modelName = modelName,
        scanCode = scanCode,
        fromWorker = TransferWorkerDataModel(fromWorker.id ?: 0, fromWorker.name
            ?: ""),
        inventoryNumber = inventoryNumber,
        imageUrl = imageUrl,
        path = path,
        toWorker = null,
        currentLocation = currentLocation?.takeIf { it.locationId?.let { id -> id >= 1 } == true }
                ?.let { TransferLocationDataModel(it.locationId, it.locationName, null, null) },
        defaultLocationId = defaultLocationId,
        tenantId = tenantId,
        quantity = quantity,
        parentId = parentId,
        totalChildCount = totalChildCount,
        childCount = childCount,
        assetType = assetType,
        returnDate = null,
        isReturnDateApplicable = true
    )

    /**
     * Statuses are copied field by field into new CodeValueModel instances, and return dates are
     * marked not applicable for allocations.
     */
    private fun TransferItem.TransferQtyItemAllocation.mapAllocation() =
            TransferQtyItemAllocationModel(
                allocationId = allocationId,
                quantityItemId = quantityItemId,
                manufacturerName = manufacturerName,
                modelName = modelName,
                scanCode = scanCode,
                inventoryNumber = inventoryNumber,
                qtyItemName = qtyItemName,
                responsibleEmployeeId = responsibleEmployeeId,
                responsibleEmployeeName = responsibleEmployeeName,
                stockQuantity = stockQuantity,
                quantityUnit = quantityUnit,
                transferQuantity = transferQuantity,
                fromStatus = CodeValueModel(code = fromStatus.code, value = fromStatus.value),
                toStatus = CodeValueModel(code = toStatus.code, value = toStatus.value),
                allocationTypeCode = allocationTypeCode,
                allocationTypeId = allocationTypeId,
                allocationName = allocationName,
                returnDate = null,
                toWorker = null,
                imageUrl = imageUrl,
                path = path,
                isReturnDateApplicable = false
            )
}
