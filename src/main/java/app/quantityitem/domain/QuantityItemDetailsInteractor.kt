/*
 * Turns the repository's record for one quantity item into the domain QuantityItemDetails.
 * Construction builds the DI component from three context-backed modules and keeps the repository
 * it returns. getQuantityItemDetails then asks that repository for the item and maps the emitted
 * record field by field. Code/value pairs go through mapAllocation and attachment lists through
 * mapToQuantityItems. As a result, nullable nested objects stay null, while nullable lists come
 * out as empty lists.
 */
package app.quantityitem.domain

import android.content.Context
import app.quantityitem.di.QuantityItemDataComponent
import app.quantityitem.di.QuantityItemDataModule
import app.quantityitem.di.QuantityItemEnvironmentModule
import app.quantityitem.di.QuantityItemNetworkModule
import app.quantityitem.datamodel.CodeValueModel
import app.quantityitem.datamodel.QtyAttachmentsItemModel
import quantityitem.datamodel.AllocationStatusDetailItem
import quantityitem.datamodel.CodeValue
import quantityitem.datamodel.LastPurchaseDetails
import quantityitem.datamodel.OwnedAssetDetails
import quantityitem.datamodel.QtyAttachmentsItem
import quantityitem.datamodel.QuantityItemDetails
import quantityitem.repository.QuantityItemSource
import io.reactivex.Single

/**
 * The context is only handed to the three modules during construction; the interactor keeps no
 * reference to it afterwards.
 */
class QuantityItemDetailsInteractor(context: Context) : QuantityItemDetailsProvider
{
    // Public and mutable, so outside code can swap the repository after construction; every later
    // call to getQuantityItemDetails reads whichever instance is set at that moment.
    lateinit var quantityItemDetailsRepository: QuantityItemSource

    // Must run before getQuantityItemDetails, since reading the lateinit repository unset would
    // throw.
    init
    {
        // Builds the DI component and takes the repository from it
        val component =
            QuantityItemDataComponent.builder()
                .quantityItemDataModule(QuantityItemDataModule(context))
                .quantityItemEnvironmentModule(QuantityItemEnvironmentModule(context))
                .quantityItemNetworkModule(QuantityItemNetworkModule(context))
                .build()
        // Each interactor builds its own component here, so creating many interactors repeats the
        // whole component setup each time.
        quantityItemDetailsRepository = component.repository()
    }

    // The map step runs only when the repository's Single succeeds. An error from the repository
    // reaches the subscriber unchanged, and an exception thrown while mapping is delivered to the
    // subscriber as an error as well.
    override fun getQuantityItemDetails(quantityItemId: Int): Single<QuantityItemDetails> =
        quantityItemDetailsRepository.getQuantityItemDetails(quantityItemId)
            .map {
                // Most fields are copied as they are, with the record's itemId becoming id. Owned
                // asset and last purchase details stay null when their models are null.
                // allocationStatusDetail and the attachment lists are never null, because a null
                // source gives an empty list.
                QuantityItemDetails(
                    id = it.itemId,
                    manufacturerId = it.manufacturerId,
                    manufacturerName = it.manufacturerName,
                    model = it.model,
                    totalStockQuantity = it.totalStockQuantity,
                    stockUnitId = it.stockUnitId,
                    stockUnitName = it.stockUnitName,
                    canConsume = it.canConsume,
                    quantityItemImageId = it.quantityItemImageId,
                    groupId = it.groupId,
                    groupName = it.groupName,
                    name = it.name,
                    description = it.description,
                    labelIds = it.labelIds,
                    labelNames = it.labelNames,
                    scanCodeTypeDetails = mapAllocation(it.scanCodeTypeDetails),
                    inventoryNumberTypeDetails = mapAllocation(it.inventoryNumberTypeDetails),
                    scanCode = it.scanCode,
                    inventoryNumber = it.inventoryNumber,
                    ownedAssetDetails = it.ownedAssetDetailsModel?.let { asset ->
                        OwnedAssetDetails(
                            purchaseDate = asset.purchaseDate,
                            purchaseUnitId = asset.purchaseUnitId,
                            costCode = asset.costCode,
                            purchaseCurrencyCode = asset.purchaseCurrencyCode,
                            vendor = asset.vendor,
                            purchaseOrderNumber = asset.purchaseOrderNumber,
                            purchaseQty = asset.purchaseQty
                        )
                    },
                    notes = it.notes,
                    qtyAttachments = mapToQuantityItems(it.qtyAttachmentsModel),
                    ownerShipType = mapAllocation(it.ownerShipType),
                    allocationStatusDetail = ArrayList<AllocationStatusDetailItem>().apply {
                        // Keeps source order with one entry per source item. For example, a model
                        // list of two statuses yields two entries whose status pairs pass through
                        // mapAllocation, so a null status stays null.
                        it.allocationStatusDetailModel?.forEach { item ->
                            add(
                                AllocationStatusDetailItem(
                                    quantity = item.quantity,
                                    noOfAllocation = item.noOfAllocation,
                                    status = mapAllocation(item.status)
                                )
                            )
                        }
                    },

                    lastPurchaseDetails = it.lastPurchaseDetailsModel?.let { purchaseDetails ->
                        LastPurchaseDetails(
                            purchaseDate = purchaseDetails.purchaseDate,
                            purchasePrice = purchaseDetails.purchasePrice,
                            purchaseCurrencyCode = purchaseDetails.purchaseCurrencyCode,
                            purchaseOrderNumber = purchaseDetails.purchaseOrderNumber,
                            purchaseUnitId = purchaseDetails.purchaseUnitId,
                            purchaseQty = purchaseDetails.purchaseQty,
                            notes = purchaseDetails.notes,
                            vendor = purchaseDetails.vendor,
                            costCode = purchaseDetails.costCode,
                            purchaseUnitName = purchaseDetails.purchaseUnitName,
                            attachments = mapToQuantityItems(purchaseDetails.attachments)
                        )
                    }
                )
            }

    // Always returns a new list: null input gives an empty list, and [a, b] gives two
    // QtyAttachmentsItem values in the same order, each copying the file name, display name and
    // attachment id.
    fun mapToQuantityItems(dataModelList: List<QtyAttachmentsItemModel>?): List<QtyAttachmentsItem> =
        ArrayList<QtyAttachmentsItem>().apply {
            dataModelList?.forEach { model ->
                add(
                    QtyAttachmentsItem(
                        fileName = model.fileName,
                        displayName = model.displayName,
                        attachmentId = model.attachmentId
                    )
                )
            }
        }

    // Returns null for null input, otherwise a new CodeValue with the same code and value; it
    // serves the scan code type, inventory number type, ownership type and each allocation status.
    fun mapAllocation(dataModel: CodeValueModel?): CodeValue? =
        dataModel?.let {
            CodeValue(it.code, it.value)
        }
}
