/*
 * Maps a loaded AssetDetails into two shapes: a parcelable transfer-history summary for display,
 * and a TroubleshootingDTO that identifies the asset. Both methods only read the details and keep
 * no state.
 */
package asset.details.ui

import asset.details.transfer.ParcelableAssetTransferHistory
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.ParcelableTransferAssetStatus
import app.model.asset.AssetDetails
import troubleshooting.datamodel.TroubleshootingDTO

class AssetDetailsMapper {

    /**
     * The id comes from lastTransfer.version, and a null current location or responsible name
     * becomes an empty string. The image URL takes lastTransfer.owner unless it is null or blank,
     * and otherwise falls back to the header template image. A null transferHistory becomes an
     * empty item list with count 0 and an empty string.
     */
    fun toViewData(assetDetailsModel: AssetDetails, transferHistory: ParcelableAssetTransferHistoryItemList?): ParcelableAssetTransferHistory {
        val additionalFields = assetDetailsModel.lastTransfer
        return ParcelableAssetTransferHistory(
                id = additionalFields.version,
                name = assetDetailsModel.location.assetName,
                manufacturerName = assetDetailsModel.header.manufacturer.manufacturerName,
                modelName = assetDetailsModel.header.model,
                scanCode = assetDetailsModel.category.scanCode,
                scanCodeType = assetDetailsModel.category.scanCodeType.scanCodeTypeResponseValue,
                currentLocation = assetDetailsModel.locationDetails.currentLocation ?: "",
                inventoryNumber = assetDetailsModel.category.inventoryNo,
                inventoryWorker = assetDetailsModel.workerDetails.getResponsibleEmployeeName() ?: "",
                assetStatus = ParcelableTransferAssetStatus(assetDetailsModel.location.assetStatus.statusCode, assetDetailsModel.location.assetStatus.statusText),
                imageUrl = (additionalFields.owner?.ifBlank { null }
                        ?: assetDetailsModel.header.templateImageUrl),
                parcelableAssetTransferHistoryList = transferHistory
                        ?: ParcelableAssetTransferHistoryItemList(emptyList(), 0, "")
        )
    }

    /**
     * Collects the serial, material and origin equipment numbers plus the service contact number.
     * The warranty status is converted only when present; otherwise that field is null.
     */
    fun toAssetIdentifier(assetDetailsModel: AssetDetails): TroubleshootingDTO {
        return TroubleshootingDTO(
                serialNo = assetDetailsModel.category.serialNo,
                materialNo = assetDetailsModel.category.materialNumber,
                equipmentNo = assetDetailsModel.category.originEquipmentNumber
                , warrantyExchangeStatusInfo = assetDetailsModel.warrantyStatus?.toBatteryStatusInfo(),
                customerServiceContactNumber = assetDetailsModel.customerServiceContactNumber
        )
    }

}
