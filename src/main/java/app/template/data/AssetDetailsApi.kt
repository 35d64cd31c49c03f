/*
 * Declares a lookup that maps an asset ID string to a Single emitting a SearchRequest.
 */
package app.template.data

import app.asset.search.model.SearchRequest
import io.reactivex.Single

interface AssetDetailsApi {
    fun getAssetDetails(assetId: String): Single<SearchRequest>
}
