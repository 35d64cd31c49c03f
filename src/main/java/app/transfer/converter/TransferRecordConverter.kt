package app.transfer.converter

import app.transfer.dao.TransferAssetDao
import app.transfer.model.TransferItem
import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord

/**
 * The cart assets as records of the tenant, the reverse of toAssetItem: the workers through
 * toWorkerRecord, the current location as a location record of the asset, the type by its name.
 */
fun TransferAssetDao.convertToAssetRecordList(
    tenantId: Int,
    transferAssets: List<TransferItem.TransferAsset>
): List<TransferAssetRecord> = transferAssets.map {
    TransferAssetRecord(
        it.assetId,
        it.assetName,
        it.scanCode,
        it.inventoryNumber,
        it.manufacturerName,
        it.modelName,
        it.returnDate,
        it.quantity,
        TransferConverterKt.toWorkerRecord(tenantId, it.toWorker),
        TransferConverterKt.toWorkerRecord(tenantId, it.fromWorker),
        it.currentLocation?.let { location ->
            TransferAssetLocationRecord(location.locationId, location.locationName, tenantId, it.assetId)
        },
        it.defaultLocationId,
        tenantId,
        it.imageUrl,
        it.parentId,
        it.totalChildCount,
        it.childCount,
        it.assetType.name,
        it.path,
        it.createdOn
    )
}

/**
 * The cart allocations as records of the tenant, the reverse of toAllocationItems; returnDate and
 * toWorker are not stored.
 */
fun toAllocationRecords(
    allocations: List<TransferItem.TransferQtyItemAllocation>,
    tenantId: Int
): List<TransferQtyItemAllocationRecord> = allocations.map {
    TransferQtyItemAllocationRecord(
        it.allocationId,
        it.quantityItemId,
        it.manufacturerName,
        it.modelName,
        it.qtyItemName,
        it.scanCode,
        it.inventoryNumber,
        it.responsibleEmployeeId,
        it.responsibleEmployeeName,
        it.stockQuantity,
        it.transferQuantity,
        it.quantityUnit,
        it.fromStatus.code,
        it.fromStatus.value,
        it.toStatus.code,
        it.toStatus.value,
        it.allocationTypeCode,
        it.allocationTypeId,
        it.allocationName,
        tenantId,
        it.imageUrl,
        it.path,
        it.createdOn
    )
}
