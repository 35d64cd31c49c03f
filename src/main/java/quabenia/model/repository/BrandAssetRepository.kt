/*
 * Serves brand assets through the AssetRepository contract: paged lists, paged search results and
 * one asset's details, each returned as the Single that BrandAssetServiceApi gives, with no
 * schedulers added.
 */
package quabenia.model.repository

import app.quabenia.model.datamodel.BrandAssetDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import com.app.feature.brandasset.model.service.BrandAssetServiceApi
import io.reactivex.Single

/**
 * Every method passes its arguments unchanged to BrandAssetServiceApi, with no caching, mapping or
 * error handling.
 */
class BrandAssetRepository(private val brandAssetServiceContract: BrandAssetServiceApi) : AssetRepository {

    /**
     * Page and search text are handed on as given, so an empty search text reaches the service
     * unchanged rather than falling back to getAssetResult.
     */
    override fun searchAssets(page: Int, searchParam: String): Single<LandaliaAssetsModel> {
        return brandAssetServiceContract.searchBrandAssets(page,searchParam)
    }

    override fun getAssetResult(page: Int): Single<LandaliaAssetsModel> {
        return brandAssetServiceContract.getBrandAssets(page)
    }

    override fun getAssetDetail(id: Int): Single<BrandAssetDetailModel> {
        return brandAssetServiceContract.getBrandAssetDetails(id)
    }
}
