/*
 * Answers asset-code requests by handing each one to the injected fetcher.
 */
package dorvovik.repository

import dorvovik.model.AssetCodesModel
import dorvovik.service.AssetCodesFetcher
import io.reactivex.Single

class AssetCodesRepository(val assetCodesService: AssetCodesFetcher) : AssetCodesSource{
    override fun getAssetCodes():Single<AssetCodesModel>{
        // The fetcher's Single is returned unchanged; nothing is cached or mapped.
        return assetCodesService.getAssetCodes()
    }
}
