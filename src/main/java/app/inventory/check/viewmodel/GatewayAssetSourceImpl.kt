/*
 * Loads gateway assets with a filter set only to the gateway asset type, with no location or id
 * limit, and returns the asset service's Single unchanged.
 */
package app.inventory.check.viewmodel

import app.asset.datamodel2.Assets
import asset.datamodel.filter.AssetFilter
import asset.datamodel.filter.AssetTypeFilter as AssetType
import app.asset.domain.AssetService
import io.reactivex.Single

class GatewayAssetSourceImpl(private val assetInteractor: AssetService): GatewayAssetSource {

    override fun fetchGatewayAssets(): Single<Assets> {
        val assetFilter = AssetFilter.Builder()
            .setAssetTypeFilter(AssetType.GATEWAY_ASSET)
            .build()
        return assetInteractor.getAssetsByFilter(filter = assetFilter)
    }
}
