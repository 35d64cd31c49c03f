package assetlist.viewmodel

import app.asset.data.AppliedSortAndFilters
import app.asset.datamodel2.Asset
import app.asset.datamodel2.AssetDetails
import app.asset.datamodel2.AssetParameter
import app.asset.datamodel2.AssetView
import app.asset.datamodel2.Assets
import app.asset.domain.AssetService
import app.sortandfilter.datamodel.SortAndFilterItem
import app.sortandfilter.datamodel.SortOrder
import asset.datamodel.filter.IdValue
import io.reactivex.Single

/**
 * Loads the pages of the asset lists (all assets, or the children of one storage asset) and the
 * parent asset, with the sort and filter the screen has applied.
 */
class AllAssetListViewModel(
    private val assetService: AssetService,
    private val appliedSortAndFilters: AppliedSortAndFilters
) {

    val currentFilter: SortAndFilterItem
        get() = appliedSortAndFilters.getSortAndFilter()

    fun setFilter(filter: SortAndFilterItem) {
        appliedSortAndFilters.setSortAndFilter(filter)
    }

    /**
     * One page of the asset list; offset and limit count assets, parentId 0 means no parent.
     */
    fun loadAssets(offset: Int, limit: Int, parentId: Int): Single<Assets> =
        assetService.getAssetsByType(parameter(offset, limit, parentId, null), appliedSortAndFilters.getFilterValues())

    /**
     * One page of the children of parentId (the back end's child view, narrowed to that parent).
     */
    fun loadChildAssets(offset: Int, limit: Int, parentId: Int): Single<Assets> =
        assetService.getAssetsByIds(parameter(offset, limit, parentId, AssetView.CHILD),
            appliedSortAndFilters.getFilterValues() + "assetId:eq=$parentId")

    /**
     * One page of the assets matching query (under parentId; 0 means all assets).
     */
    fun searchAssets(offset: Int, limit: Int, parentId: Int, query: String): Single<Assets> =
        assetService.updateAsset(parameter(offset, limit, parentId, null), query, appliedSortAndFilters.getFilterValues())

    fun loadAsset(assetId: Int): Single<Asset> = assetService.getAssetById(assetId).map { it.toAsset() }

    // The sort field (the item's name; its key is the label shown) of the applied sort, descending ones with a leading '-'; none keeps the default order.
    private fun parameter(offset: Int, limit: Int, parentId: Int, view: AssetView?): AssetParameter {
        val sortingField = currentFilter.sortingField
        val key = sortingField?.name
        return if (key.isNullOrEmpty()) AssetParameter(offset, limit, parentId = parentId, view = view)
        else AssetParameter(offset, limit, if (sortingField.sortOrder == SortOrder.DESC) "-$key" else key, parentId, view)
    }

    private fun AssetDetails.toAsset(): Asset = Asset(
        assetId,
        name,
        manufacturerName,
        model,
        if (currentLocationId > 0) IdValue(currentLocationId, currentLocationName) else null,
        IdValue(defaultLocationId, defaultLocationName),
        IdValue(responsibleEmployeeId, responsibleEmployeeName),
        assetStatus,
        quantity,
        null,
        assetImageId,
        assetImageUrl,
        scanCode,
        inventoryNumber,
        parentId,
        totalChildCount,
        childCount,
        assetType,
        totalQtyItemCount,
        immediateQtyItemCount,
        path,
        isCriticalFlag,
        gatewayStatus,
        batteryStatus
    )
}
