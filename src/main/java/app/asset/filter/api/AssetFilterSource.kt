/*
 * Contract for fetching asset filter attributes, optionally narrowed to one selected asset.
 */
package app.asset.filter.api

import app.assetfilter.model.AssetFilterAttributeResponses
import io.reactivex.Single

interface AssetFilterSource {

    fun fetchAssets(filters: List<String>?, selectedAssetId: Int): Single<AssetFilterAttributeResponses>
}
