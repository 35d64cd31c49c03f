/*
 * Asset data contract whose calls each return an RxJava Single: a paged list, a paged text search,
 * or one asset's detail by id.
 */
package quabenia.model.repository

import app.quabenia.model.datamodel.BrandAssetDetailModel
import app.quabenia.model.datamodel.LandaliaAssetsModel
import io.reactivex.Single

interface AssetRepository {

    fun searchAssets(page: Int, searchParam: String): Single<LandaliaAssetsModel>

    fun getAssetResult(page: Int): Single<LandaliaAssetsModel>

    fun getAssetDetail(id: Int): Single<BrandAssetDetailModel>

}
