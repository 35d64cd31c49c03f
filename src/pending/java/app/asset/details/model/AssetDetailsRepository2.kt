package app.asset.details.model

import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import app.asset.status.model.AssetStatusParcelableItem
import app.model.asset.AssetDetails
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.ScannedItem
import asset.details.transfer.UpdateAssetEntity
import featuretoggles.model.FeatureToggle
import z.b.b
import z.b.n
import z.b.t

/**
 * Asset lookup, transfer-history paging and update operations for the asset details screen.
 */
interface AssetDetailsRepository {
    fun loadAssetById(assetId: Int): t<AssetDetails>
    fun loadAssetStatusList(): t<List<AssetStatusParcelableItem>>
    /**
     * Same signature as SectionProvider.getSections.
     */
    fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection>
    fun findAssetBySerialAndMaterial(
        serialNumber: String,
        materialNumber: String
    ): t<AssetDetails>

    /**
     * Accepts only NCP battery scans; a LandaliaTool scan cannot be passed.
     */
    fun updateAssetFromItem(scannedItem: ScannedItem.NCPBattery): t<AssetDetails>
    fun loadCertificationStatus(): t<FeatureToggle>
    /**
     * page picks which slice of assetId's transfer history to load.
     */
    fun loadTransferHistory(
        assetId: Int,
        page: Int
    ): t<ParcelableAssetTransferHistoryItemList>

    fun observeInclusionStatus(): n<FeatureToggle>
    fun loadAssetBySerial(serialNumber: String): t<AssetDetails>
    fun submitRequest(updateAssetEntity: UpdateAssetEntity): b
    fun loadServiceSummary(assetDetailsModel: AssetDetails): t<AssetDetailsLayoutType>
}
