package asset.details.ui

import asset.details.transfer.ParcelableAssetTransferHistory
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.ParcelableTransferAssetStatus
import app.model.asset.AssetDetails

class AssetDetailsMapper {

    /**
     * transferHistory may be null. It is then replaced by an empty list with count 0 and an empty
     * string, so the view data always has a list.
     */
    fun toViewData(assetDetailsModel: AssetDetails, transferHistory: ParcelableAssetTransferHistoryItemList?): ParcelableAssetTransferHistory {
        val additionalFields = assetDetailsModel.assetDetailsAdditionalFields
        return ParcelableAssetTransferHistory(
                assetId = additionalFields.version,
                assetName = assetDetailsModel.addItemAssetDetailsModel.assetName,
                manufacturer = assetDetailsModel.templateDetailsModel.manufacturer.name,
                model = assetDetailsModel.templateDetailsModel.model,
                scanCode = assetDetailsModel.identificationDetailsModel.scanCode,
                torriLor = assetDetailsModel.identificationDetailsModel.torriLor.label,
                locationName = assetDetailsModel.locationDetailsModel.currentLocation ?: "",
                inventoryNumber = assetDetailsModel.identificationDetailsModel.inventoryNo,
                currentOwner = assetDetailsModel.responsibleWorkerModel.getResponsibleEmployeeName() ?: "",
                assetTransferStatus = ParcelableTransferAssetStatus(assetDetailsModel.addItemAssetDetailsModel.assetStatus.statusCode, assetDetailsModel.addItemAssetDetailsModel.assetStatus.statusValue),
                assetImage = (additionalFields.owner?.ifBlank { null }
                        ?: assetDetailsModel.templateDetailsModel.templateImageUrl),
                assetNumberToTransfer = transferHistory
                        ?: ParcelableAssetTransferHistoryItemList(emptyList(), 0, "")
        )
    }

    /**
     * scannedCodeForBattery is null when the asset has no warranty exchange status info.
     */
    fun toAssetIdentifier(assetDetailsModel: AssetDetails): Identifier {
        return Identifier(
                serialNumber = assetDetailsModel.identificationDetailsModel.serialNo,
                materialNumber = assetDetailsModel.identificationDetailsModel.materialNumber,
                originEquipmentNumber = assetDetailsModel.identificationDetailsModel.originEquipmentNumber
                , scannedCodeForBattery = assetDetailsModel.warrantyExchangeStatusInfo?.toBatteryStatusInfo(),
                customerServiceContactNumber = assetDetailsModel.customerServiceContactNumber
        )
    }

}
