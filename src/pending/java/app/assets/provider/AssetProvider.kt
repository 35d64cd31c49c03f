package app.assets.provider

import app.ats.scan.model.ScanAsset
import app.asset.domain.AssetService

/**
 * Looks up assets by scan code through AssetService and maps each result to a ScanAsset.
 */
internal class AssetProvider(private val assetInteractor: AssetService) : AssetListProvider {

    /**
     * Codes ["A1","B2"] become the single filter "scanCode:in=A1;B2". An empty list sends
     * "scanCode:in=" with no codes.
     */
    private val separator = ";"
    private val scanCodeFilter = "scanCode:in="

    // Requests all codes with a single "scanCode:in=" filter, codes joined by the separator
    override fun fetchAssets(codes: List<String>) = assetInteractor.getAssetsByCodes(
        listOf(scanCodeFilter + codes.joinToString(separator = separator))
    )
        .map {
            // Yields one ScanAsset per returned asset, in service order, so the count may differ
            // from the codes requested.
            it.assetList.map {
                // A null assetId leaves every field read from it null.
                ScanAsset(
                    model = it.manufacturerName,
                    name = it.assetName,
                    assetStatusText = it.assetStatusText,
                    scanCode = it.scanCode,
                    inventoryNumber = it.inventoryNumber,
                    workplaceId = it.assetId?.id,
                    workplaceName = it.assetId?.value,
                    responsiblePersonId = it.assetId?.id,
                    responsiblePersonName = it.assetId?.value,
                    responsibleWorkerId = it.responsibleWorker.id,
                    responsibleWorkerName = it.responsibleWorker.value,
                    quantity = it.quantity,
                    status = it.status,
                    name2 = it.assetName2,
                    modelName = it.modelName,
                    imageUrl = it.imageUrl,
                    parentId = it.parentId,
                    totalChildCount = it.totalChildCount,
                    childCount = it.childCount,
                    assetType = it.assetType,
                    path = it.path,
                    isCritical = it.isCritical,
                    batteryStatus = it.batteryStatus
                )
            }
        }

}
