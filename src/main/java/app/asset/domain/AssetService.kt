package app.asset.domain

import app.asset.datamodel2.Assets
import app.asset.datamodel2.EditAssetStatus
import app.asset.datamodel2.AssetDetails
import app.asset.datamodel2.AssetParameter
import asset.datamodel.filter.AssetFilter
import app.asset.domain.filterattribute.AssetFilterAttribute
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Asset operations as RxJava sources: each Single emits one result or an error, and deleteAsset
 * only completes or errors.
 */
interface AssetService {

    /**
    Get asset by id
    @param ids: id of the asset to be retrieved
     */
    fun getAssetById(ids: Any): Single<AssetDetails>

    /**
    Update an asset
    @param parameter: shared parameter
    @param id: id of the asset to be updated
    @param model: model to update the asset with
     */
    fun updateAsset(
        parameter: AssetParameter,
        id: String,
        model: List<String>,
    ): Single<Assets>

    /**
     * Delete asset
     * @param status: asset status to delete
     */
    fun deleteAsset(status: EditAssetStatus): Completable

    /**
     * add an asset
     * @param parameter: shared parameter
     * @param id asset id
     * @param model asset filter
     */
    fun addAsset(parameter: AssetParameter, id: String, model: AssetFilter): Single<Assets>

    /**
     * Search assets
     * @param query : search query
     * @param tenantId : tenant id of the asset to be searched
     */
    fun searchAssets(query: String, tenantId: String): Single<AssetDetails>

    /**
     * Fetches the assets whose ids are listed, using the shared parameter.
     */
    fun getAssetsByIds(assetParameters: AssetParameter, ids: List<String>): Single<Assets>

    /**
     * Fetches assets matching the given type strings, using the shared parameter.
     */
    fun getAssetsByType(parameter: AssetParameter, stringList: List<String>): Single<Assets>

    fun getAssetsByCodes(codes: List<String>): Single<Assets>

    /**
     * Fetches assets by ownership, narrowed by both the shared parameter and the filter.
     */
    fun getAssetsByOwnership(parameter: AssetParameter, filter: AssetFilter): Single<Assets>

    /**
     * Returns filter attributes for one page of the given ids, not an Assets result.
     */
    fun getAssetPage(ids: List<String>, page: Int): Single<AssetFilterAttribute>

    fun getAssetsByFilter(filter: AssetFilter): Single<Assets>
}
