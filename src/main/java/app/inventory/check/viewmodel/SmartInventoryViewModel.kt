/*
 * Implements SmartInventoryService by sending list, count and check-completion calls to the
 * inventory contract and gateway lookups to the asset service. The location calls use the
 * contract's location variants, and the filtered and status calls use its storage-asset variants.
 * Only getGatewayForStorageAsset changes a result before returning it; every other method returns
 * the delegate's stream as is.
 */
package app.inventory.check.viewmodel

import app.asset.datamodel2.AssetParameter
import app.asset.datamodel2.AssetView
import app.asset.datamodel2.Assets
import app.asset.datamodel2.Asset as BaseAsset
import asset.datamodel.filter.AssetFilter
import asset.datamodel.filter.AssetTypeFilter as AssetType
import asset.datamodel.filter.CurrentLocationNameFilter
import app.asset.domain.AssetService
import app.checkinventory.convert.SmartInventoryContract
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import io.reactivex.Completable
import io.reactivex.Single

class SmartInventoryViewModel(
    private val smartInventoryInteractor: SmartInventoryContract,
    private val assetInteractor: AssetService
) : SmartInventoryService {

    override fun getAssetPage(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int,
    ): Single<SmartInventoryAssets> {
        return smartInventoryInteractor.getSmartInventoryCheckAssetListForLocation(
            parent,
            resultType,
            pageNumber,
            pageSize,
        )
    }

    /**
     * Selects gateway assets whose current location name equals the given name.
     */
    override fun getGatewayForLocation(locationName: String): Single<Assets> {
        val assetFilter = AssetFilter.Builder()
            .setAssetTypeFilter(AssetType.GATEWAY_ASSET)
            .setCurrentLocationNameFilter(CurrentLocationNameFilter(locationName))
            .build()
        return assetInteractor.getAssetsByFilter(assetFilter)
    }

    override fun getAssetPageFiltered(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int
    ): Single<SmartInventoryAssets> {
        return smartInventoryInteractor.getSmartInventoryCheckAssetListForStorageAsset(parent, resultType, pageNumber, pageSize)
    }

    override fun getGatewayForStorageAsset(assetId: Int): Single<Assets> {
        // Asks for owned assets in the CHILD view, narrowed to gateways and to the given asset id.
        val assetParameter =
            AssetParameter(view = AssetView.CHILD)
        val assetFilter = AssetFilter.Builder()
            .setAssetTypeFilter(AssetType.GATEWAY_ASSET)
            .setAssetId(assetId)
            .build()
        val disposable: Single<Assets> =
            assetInteractor.getAssetsByOwnership(assetParameter, assetFilter)
                .map { assets: Assets ->
                    var response = assets
                    // Leave the storage asset itself out of the result and lower the total by one
                    if (assetId > 0 && assets.assetList.any { item: BaseAsset? -> item?.id == assetId }
                    ) {
                        response = Assets(assets.assetList.filter { it?.id != assetId },
                            (assets.totalRecords - 1).coerceAtLeast(0),
                            assets.parentCount)
                    }
                    response
                }

        return disposable
    }

    override fun getInventoryCount(parent: Int): Single<SmartInventoryResult> {
        return smartInventoryInteractor.getSmartInventoryForLocation(parent)
    }

    /**
     * The status argument is passed on as the storage-asset key of the contract call.
     */
    override fun getInventoryCountForStatus(status: Int): Single<SmartInventoryResult> {
        return smartInventoryInteractor.getSmartInventoryForStorageAsset(status)
    }

    /**
     * deleteAsset completes a storage check and restoreAsset completes a location check; neither
     * one calls the asset service.
     */
    override fun deleteAsset(assetId: Int): Completable {
        return smartInventoryInteractor.completeStorageCheck(assetId)
    }

    override fun restoreAsset(assetId: Int): Completable {
        return smartInventoryInteractor.completeLocationCheck(assetId)
    }
}
