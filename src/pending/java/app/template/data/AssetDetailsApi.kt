package app.template.data

import app.asset.search.model.SearchRequest
import z.b.t

/**
 * Asset details lookup by string id, returning a SearchRequest.
 */
interface AssetDetailsApi {
    fun getAssetDetails(assetId: String): t<SearchRequest>
}
