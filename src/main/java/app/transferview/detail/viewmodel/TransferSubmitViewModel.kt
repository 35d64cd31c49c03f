/*
 * Converts a transfer request built from data-model objects into the TransferRequest shape the
 * transfer interactor accepts, then hands it off for submission. The same class also asks the
 * feature-toggle interactor for the quantity-item toggle. submitTransfer walks the request's items
 * and turns each asset or quantity-item allocation, field by field, into the matching TransferItem
 * variant. It then wraps them with the notes, destination location, storage asset, date and task
 * code. The two methods share no state and can be called in any order.
 */
package app.transferview.detail.viewmodel

import app.transfer.converter.TransferInteractor
import app.transfer.model.CodeValue
import app.transfer.model.EntityModel
import app.transfer.model.LocationEntityModel
import app.transfer.model.TransferItem
import app.transfer.model.TransferRequest
import app.transfer.model.TransferSuccessResponse
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.TransferRequestDataModel
import io.reactivex.Single

class TransferSubmitViewModel(val transferSubmitInteractor: TransferInteractor,
                              val getFeatureToggleInteractorContract: FeatureToggleInteractor): TransferSubmitContract {
    override fun getFeatureToggles(): Single<FeatureToggle> {
        // Requests the view-quantity-items toggle in QTY_ITEM mode across ALL scopes and passes
        // the interactor's Single back unchanged.
        return getFeatureToggleInteractorContract.toggle(UxFlowToggle.ViewQuantityItemsToggle,FeatureToggleMode.QTY_ITEM,FeatureToggleScope.ALL)
    }
    /**
     * The conversion runs eagerly, before the Single is returned. A failure while mapping is
     * therefore thrown to the caller instead of arriving as an error in the stream.
     */
    override fun submitTransfer(transferRequest: TransferRequestDataModel): Single<TransferSuccessResponse> {
        // map keeps item order, so the sent list matches transferItems position by position. For
        // assets, toWorker and currentLocation are optional and stay null when absent, while
        // fromWorker is always read and wrapped.
        val items = transferRequest.transferItems.map { item ->
            when (item) {
                is TransferAssetDataModel ->
                    TransferItem.TransferAsset(
                        item.assetId,
                        item.assetName,
                        item.scanCode,
                        item.inventoryNumber,
                        item.manufacturerName,
                        item.modelName,
                        item.returnDate,
                        item.quantity,
                        item.toWorker?.let { EntityModel(it.workerId, it.workerName) },
                        EntityModel(item.fromWorker.workerId, item.fromWorker.workerName),
                        item.currentLocation?.let { LocationEntityModel(it.locationId, it.name) },
                        item.defaultLocationId,
                        item.tenantId,
                        item.imageUrl,
                        item.parentId,
                        item.totalChildCount,
                        item.childCount,
                        item.assetType,
                        item.path)
                else -> {
                    // Every item that is not an asset is a quantity item allocation
                    val allocation = item as TransferQtyItemAllocationModel
                    // Every item that is not an asset reaches this branch through the cast above,
                    // which throws at that point if the item is some other type. A null
                    // allocationName is sent as an empty string, while a null toWorker stays null.
                    TransferItem.TransferQtyItemAllocation(
                        allocation.allocationId,
                        allocation.quantityItemId,
                        allocation.manufacturerName,
                        allocation.modelName,
                        allocation.qtyItemName,
                        allocation.scanCode,
                        allocation.inventoryNumber,
                        allocation.returnDate,
                        allocation.responsibleEmployeeId,
                        allocation.responsibleEmployeeName,
                        allocation.stockQuantity,
                        allocation.transferQuantity,
                        allocation.quantityUnit,
                        CodeValue(allocation.fromStatus.code,allocation.fromStatus.value),
                        CodeValue(allocation.toStatus.code,allocation.toStatus.value),
                        allocation.toWorker?.let { EntityModel(it.workerId,it.workerName) },
                        allocation.allocationTypeCode,
                        allocation.allocationTypeId,
                        allocation.allocationName ?: "",
                        allocation.imageUrl,
                        allocation.path)
                }
            }
        }
        // Pass mapped TransferRequest to interactor
        return transferSubmitInteractor.submitRequest(TransferRequest(
            transferItemList = items,
            transferNotes = transferRequest.transferNotes,
            toLocation = transferRequest.toLocation?.let { LocationEntityModel(it.locationId, it.name) },
            toStorageAsset = transferRequest.toStorageAsset?.let { EntityModel(it.assetId,it.assetName) },
            transferDate = transferRequest.transferDate,
            taskCode = transferRequest.taskCode))
    }


}
