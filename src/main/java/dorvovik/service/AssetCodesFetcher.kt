/*
 * Service contract that AssetCodesRepository passes each asset-code request to.
 */
package dorvovik.service

import dorvovik.model.AssetCodesModel
import io.reactivex.Single

interface AssetCodesFetcher {
    fun getAssetCodes(): Single<AssetCodesModel>
}
