/*
 * Runs when the transfer button is tapped. It builds a transfer request from the detail activity's
 * state and opens the confirmation screen for a result. Items are first copied into new objects,
 * and the worker and return date are then set on those copies. The request is shaped either for
 * the quantity flow or for the storage-asset flow. A "transfer_started" event is logged when the
 * request holds items. The request, time zone and tenant id travel to TransferConfirmationActivity
 * as intent extras.
 */
package app.transfer.detail.listener

import android.content.Intent
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import transfer.datamodel.TransferAssetDataModel
import transfer.datamodel.TransferItemModel
import transfer.datamodel.TransferQtyItemAllocationModel
import transfer.datamodel.TransferRequestDataModel
import transfer.datamodel.TransferStorageAssetDataModel

class TransferNowClickListener(private val activity: TransferDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Builds new objects field by field, so the toWorker and returnDate changes below never
        // alter the items in activity.transferItems.
        val newTransferItemModelList = ArrayList<TransferItemModel>().apply {
            activity.transferItems.forEach {
                // Only these two types are copied; an item of any other TransferItemModel type is
                // silently left out of the request.
                when (it) {
                    is TransferAssetDataModel -> {
                        add(
                            TransferAssetDataModel(
                                assetId = it.assetId,
                                assetName = it.assetName,
                                manufacturerName = it.manufacturerName,
                                modelName = it.modelName,
                                scanCode = it.scanCode,
                                inventoryNumber = it.inventoryNumber,
                                quantity = it.quantity,
                                fromWorker = it.fromWorker,
                                currentLocation = it.currentLocation,
                                defaultLocationId = it.defaultLocationId,
                                tenantId = it.tenantId,
                                imageUrl = it.imageUrl,
                                parentId = it.parentId,
                                totalChildCount = it.totalChildCount,
                                childCount = it.childCount,
                                assetType = it.assetType,
                                path = it.path,
                                returnDate = it.returnDate,
                                toWorker = it.toWorker,
                                isReturnDateApplicable = it.isReturnDateApplicable
                            )
                        )
                    }
                    is TransferQtyItemAllocationModel -> {
                        add(
                            TransferQtyItemAllocationModel(
                                allocationId = it.allocationId,
                                quantityItemId = it.quantityItemId,
                                manufacturerName = it.manufacturerName,
                                modelName = it.modelName,
                                scanCode = it.scanCode,
                                inventoryNumber = it.inventoryNumber,
                                qtyItemName = it.qtyItemName,
                                responsibleEmployeeId = it.responsibleEmployeeId,
                                responsibleEmployeeName = it.responsibleEmployeeName,
                                stockQuantity = it.stockQuantity,
                                transferQuantity = it.transferQuantity,
                                quantityUnit = it.quantityUnit,
                                fromStatus = it.fromStatus,
                                toStatus = it.toStatus,
                                allocationTypeCode = it.allocationTypeCode,
                                allocationTypeId = it.allocationTypeId,
                                allocationName = it.allocationName,
                                imageUrl = it.imageUrl,
                                path = it.path,
                                returnDate = it.returnDate,
                                toWorker = it.toWorker,
                                isReturnDateApplicable = it.isReturnDateApplicable
                            )
                        )
                    }
                }
            }
        }
        // In SINGLE worker mode the selected worker overwrites each copy's own toWorker.
        if (activity.workerMode == TransferDetailActivity.WorkerMode.SINGLE) {
            newTransferItemModelList.forEach { it.toWorker = activity.selectedWorker }
        }
        // With return dates applicable and a SINGLE date type, the copies go to validateItems;
        // with other date types each copy keeps the returnDate it carried over.
        if (activity.returnDateApplicable) {
            if (activity.returnDateType == TransferDetailActivity.ReturnDateType.SINGLE) {
                activity.validateItems(newTransferItemModelList)
            }
        } else {
            // Return dates do not apply, so each copy's date is cleared before sending.
            newTransferItemModelList.forEach {
                it.returnDate = null
            }
        }
        // The quantity flow sends a location with no storage asset; the other flow sends a storage
        // asset with no location.
        val requestData = if (activity.isQuantityFlow()) {
            TransferRequestDataModel(
                transferItems = newTransferItemModelList,
                taskCode = activity.taskCode,
                toLocation = activity.toLocation,
                toStorageAsset = null,
                transferDate = activity.selectedTransferDate,
                transferNotes = activity.transferNotes
            )
        } else {
            // When toStorageAsset is null, the assetId falls back to -1, and the code still comes
            // from scanOrInventoryCode given null.
            TransferRequestDataModel(
                transferItems = newTransferItemModelList,
                taskCode = activity.taskCode,
                toLocation = null,
                toStorageAsset = TransferStorageAssetDataModel(
                    activity.toStorageAsset?.assetId ?: -1,
                    activity.scanOrInventoryCode(activity.toStorageAsset)
                ),
                transferDate = activity.selectedTransferDate,
                transferNotes = activity.transferNotes
            )
        }
        // The event is logged only when at least one item was copied; the confirmation screen
        // opens either way.
        if (requestData.transferItems.isNotEmpty()) {
            // Offline, number_of_assets comes from assetCount, and the tenant id is added as a
            // fourth property.
            val eventProperties = if (activity.connectionState == "offline") {
                arrayOf<Pair<String, String>>(
                    "transaction_id" to activity.analyticsProvider.buildScreenName(
                        activity.tenantId
                    ),
                    "number_of_assets" to activity.assetCount.toString(),
                    "scan_code" to activity.buildScanCode(requestData),
                    "tenant_id_offline" to activity.tenantId.toString()
                )
            } else {
                // Online, number_of_assets is transferItems.size, which also counts items dropped
                // above. For example, with 3 items of which 1 is another type, the request has 2
                // items but the event reports 3.
                arrayOf(
                    "transaction_id" to activity.analyticsProvider.buildScreenName(
                        activity.tenantId
                    ),
                    "number_of_assets" to activity.transferItems.size.toString(),
                    "scan_code" to activity.buildScanCode(requestData)
                )
            }
            activity.trackEventWithNetwork(
                "transfer_started",
                *eventProperties
            )
        }

        val timeZone = activity.timeZone
        val requestCode = activity.activityRequestCode
        val tenantId = activity.tenantId.toString()

        activity.startActivityForResult(Intent(
            activity,
            TransferConfirmationActivity::class.java
        )
            .apply {
                // The whole request goes in as one extra, so TransferRequestDataModel must be a
                // type that putExtra accepts, such as Parcelable or Serializable.
                putExtra(
                    "transfer_confirmation",
                    requestData
                )
                // The time zone extra is left out when null; tenant_id is always added, because
                // toString() never yields null.
                timeZone?.let { putExtra("tenant_timezone", it) }
                tenantId?.let { putExtra("tenant_id", it) }
            },
            requestCode
        )
    }
}
