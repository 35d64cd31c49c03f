/*
 * Adapts AssetService results to the storage-asset types of StorageAssetFacade. Each method builds
 * an AssetParameter or AssetFilter, calls one service method and maps the Assets result through
 * toStorageAssets, which converts each Asset with toStorageAsset. Without an AssetView, both list
 * methods restrict the filter to the storage-asset type; with a view, they pass an empty filter.
 * Mapping runs inside the Single's map, so any exception thrown there reaches subscribers as an
 * error.
 */
package app.welribex.viewmodel

import app.asset.datamodel2.Asset
import app.asset.datamodel2.AssetParameter
import app.asset.datamodel2.AssetView
import app.asset.datamodel2.Assets
import asset.datamodel.filter.AssetFilter
import asset.datamodel.filter.AssetTypeFilter
import asset.datamodel.filter.IdValue
import app.asset.domain.AssetService
import app.asset.sort.SortType
import app.navigator.storageassets.StorageAsset
import app.navigator.storageassets.StorageAssetLocation
import app.navigator.storageassets.StorageAssetStatus
import app.navigator.storageassets.StorageAssetWorker
import app.navigator.storageassets.StorageAssets
import io.reactivex.Single

class StorageAssetViewModel(
    private val assetInteractor: AssetService
) : StorageAssetFacade {
    override fun searchStorageAssets(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        assetView: AssetView?
    ): Single<StorageAssets> {
        // Search results are ordered by the SCAN_CODE sort, page index and size go positionally
        // into AssetParameter, and the keyword is the second argument.
        return assetInteractor.addAsset(
            AssetParameter(pageIndex, pageSize, orderBy = SortType.SCAN_CODE.getSort(), view = assetView),
            keyword,
            // Without a view, only storage assets are listed
            if (assetView == null) {
                AssetFilter.Builder().setAssetTypeFilter(AssetTypeFilter.STORAGE_ASSET).build()
            } else {
                AssetFilter.Builder().build()
            }
        )
            .map { assets -> assets.toStorageAssets() }
    }

    override fun getStorageAssets(
        pageIndex: Int,
        pageSize: Int,
        assetView: AssetView?
    ): Single<StorageAssets> {
        // Unlike search, no sort order is set, and pageIndex is passed unchanged as the offset;
        // page 2 with size 20 sends offset 2 and limit 20.
        return assetInteractor.getAssetsByOwnership(
            AssetParameter(
                offset = pageIndex,
                limit = pageSize,
                view = assetView
            ),
            if (assetView == null) {
                AssetFilter.Builder()
                    .setAssetTypeFilter(AssetTypeFilter.STORAGE_ASSET)
                    .build()
            } else {
                AssetFilter.Builder().build()
            }
        )
            .map { assets -> assets.toStorageAssets() }
    }

    override fun getStorageAsset(assetId: Int): Single<StorageAsset> {
        // Filters only by asset id and keeps the first mapped asset; an empty list makes first()
        // throw NoSuchElementException, so the Single fails.
        return assetInteractor.getAssetsByFilter(
            AssetFilter.Builder()
                .setAssetId(assetId)
                .build()
        )
            .map { assets ->
                assets.toStorageAssets().assetList.first()
            }
    }

    /**
     * A null entry in assetList makes !! throw NullPointerException; totalRecords is taken from
     * the service result, not from the size of the mapped list.
     */
    private fun Assets.toStorageAssets() = StorageAssets(
        assetList = assetList
            .map { it!!.toStorageAsset() },
        totalRecords = totalRecords
    )

    /**
     * A null worker name becomes an empty string, and parentId, totalChildCount, childCount and
     * path come from the Asset's own getters.
     */
    private fun Asset.toStorageAsset() = StorageAsset(
        assetId = id,
        assetName = name,
        assetManufacturerName = manufacturerName,
        assetModelName = modelName,
        assetCurrentLocation = currentLocation.toStorageLocation(),
        assetDefaultLocation = defaultLocation.toStorageLocation(),
        assetResponsibleWorker = StorageAssetWorker(
            assetWorkerId = responsibleWorker.id,
            assetWorkerName = responsibleWorker.value ?: ""
        ),
        assetStatus = status?.let {
            // A null status yields a null assetStatus, while a status with a null value gets an
            // empty string.
            StorageAssetStatus(
                assetStatusCode = it.code,
                assetStatusValue = it.value ?: ""
            )
        },
        assetQuantity = quantity,
        assetLastTransferDate = lastTransferDate,
        assetImageId = imageId,
        assetImageUrl = imageUrl,
        assetScanCode = scanCode,
        assetInventoryNumber = inventoryNumber,
        parentId = getParentId(),
        totalChildCount = getTotalChildCount(),
        childCount = getChildCount(),
        path = getPath()
    )

    // A missing location maps to id -1 with an empty name
    fun IdValue?.toStorageLocation() = StorageAssetLocation(
        assetLocationId = this?.id ?: -1,
        assetLocationName = this?.value ?: "",
    )
}
