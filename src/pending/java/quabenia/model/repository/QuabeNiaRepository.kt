package quabenia.model.repository

import app.quabenia.model.datamodel.QuabeNiaDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import app.quabenia.service.QuabeNiaServiceApi
import io.reactivex.Single

/**
 * Every method passes its arguments unchanged to QuabeNiaServiceApi, with no caching, mapping or
 * error handling.
 */
class QuabeNiaRepository(private val quabeNiaServiceContract: QuabeNiaServiceApi) : AssetRepository {

    override fun searchAssets(page: Int, searchParam: String): Single<LandaliaAssetsModel> {
        return quabeNiaServiceContract.searchAssets(page,searchParam)
    }

    override fun getAssetResult(page: Int): Single<LandaliaAssetsModel> {
        // The names differ here: getAssetResult calls listAssets on the service.
        return quabeNiaServiceContract.listAssets(page)
    }

    override fun getAssetDetail(id: Int): Single<QuabeNiaDetailModel> {
        return quabeNiaServiceContract.getAssetDetails(id)
    }
}
