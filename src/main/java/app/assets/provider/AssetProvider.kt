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
            // from the codes requested. Locations and worker come from the asset's IdValue fields.
            it.assetList.filterNotNull().map {
                ScanAsset(
                    assetId = it.id,
                    manufacturer = it.manufacturerName,
                    model = it.modelName,
                    scanCode = it.scanCode,
                    inventoryNumber = it.inventoryNumber,
                    currentLocationId = it.currentLocation?.id,
                    currentLocationName = it.currentLocation?.value,
                    defaultLocationId = it.defaultLocation.id,
                    defaultLocationName = it.defaultLocation.value,
                    workerId = it.responsibleWorker.id,
                    workerName = it.responsibleWorker.value,
                    quantity = it.quantity,
                    scanAssetStatus = it.status,
                    assetName = it.name,
                    assetImageId = it.imageId,
                    assetImageUrl = it.imageUrl,
                    parentId = it.getParentId(),
                    totalChildCount = it.getTotalChildCount(),
                    childCount = it.getChildCount(),
                    assetType = it.getAssetType(),
                    path = it.getPath(),
                    isCritical = it.getIsCritical(),
                    batteryStatus = it.getBatteryStatus()
                )
            }
        }

}
