package quabenia.model.repository

import app.quabenia.model.datamodel.QuabeNiaDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import z.b.t

interface AssetRepository {

    fun searchAssets(page: Int, searchParam: String): t<LandaliaAssetsModel>

    /**
     * Returns the same paged result type as searchAssets, but takes no search parameter.
     */
    fun getAssetResult(page: Int): t<LandaliaAssetsModel>

    fun getAssetDetail(id: Int): t<QuabeNiaDetailModel>

}
