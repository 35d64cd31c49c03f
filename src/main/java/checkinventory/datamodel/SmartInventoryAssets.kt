/*
 * Wraps a list of converted assets plus a reported total count.
 */
package checkinventory.datamodel

import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse

data class SmartInventoryAssets(val results: List<SmartInventoryAsset>,val totalResults:Int) {
    constructor(smartInventoryAssetsResponse: SmartInventoryAssetsResponse) : this(
        smartInventoryAssetsResponse.response.orEmpty().map {
            SmartInventoryAsset(it)
        }, smartInventoryAssetsResponse.totalResults
    )
}
