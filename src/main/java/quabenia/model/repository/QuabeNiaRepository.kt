package quabenia.model.repository

import app.quabenia.model.datamodel.QuabeNiaDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import com.app.feature.brandasset.model.service.BrandAssetServiceApi
import io.reactivex.Single

/**
 * Every method passes its arguments unchanged to QuabeNiaServiceApi, with no caching, mapping or
 * error handling.
 */
class QuabeNiaRepository(private val quabeNiaServiceContract: BrandAssetServiceApi) : AssetRepository {

    override fun searchAssets(page: Int, searchParam: String): Single<LandaliaAssetsModel> {
        return quabeNiaServiceContract.searchBrandAssets(page,searchParam)
    }

    override fun getAssetResult(page: Int): Single<LandaliaAssetsModel> {
        // The names differ here: getAssetResult calls listAssets on the service.
        return quabeNiaServiceContract.getBrandAssets(page)
    }

    override fun getAssetDetail(id: Int): Single<QuabeNiaDetailModel> {
        return quabeNiaServiceContract.getBrandAssetDetails(id)
    }
}
