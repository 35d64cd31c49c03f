/*
 * Fetches asset codes through AssetCodesApi and turns the Gson response into domain models.
 * getAssetCodes passes the configured URL and the user provider's company name to the API. It then
 * maps both response lists into one AssetCodesModel. mapCodeValues does the per-item copy for the
 * status list and the ownership list alike.
 */
package dorvovik.service

import asset.model.CodeValueModel
import dorvovik.model.AssetCodesModel
import dorvovik.service.datamodel.CodeValueResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single

class AssetCodesService(
        private val userProvider: UserProviderApi,
        private val assetCodesApi: AssetCodesApi,
        private val assetCodeApiUrl:String
    ):AssetCodesFetcher{
        /**
         * The mapping in flatMap runs after observeOn, so it runs on the main thread; an API error
         * skips the mapping and reaches the subscriber unchanged.
         */
        override fun getAssetCodes():Single<AssetCodesModel>{
            // fetch on the io scheduler, deliver on the main thread
            return assetCodesApi.getAssetCodes(assetCodeApiUrl, userProvider.companyName).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).flatMap { assetCodesResponse ->
                SingleJust(AssetCodesModel(mapCodeValues(assetCodesResponse.assetStatuses),mapCodeValues(assetCodesResponse.ownershipTypes)))
            }
        }

        /**
         * Keeps the input order; empty input gives an empty list, and the caller gets a read-only
         * copy.
         */
        fun mapCodeValues(codeValueResponseList:List<CodeValueResponse>):List<CodeValueModel>{
            val codeValueModelList = mutableListOf<CodeValueModel>()
            codeValueResponseList.forEach{ codeValueResponse -> codeValueModelList.add(CodeValueModel(codeValueResponse.code, codeValueResponse.value))}
            return codeValueModelList.toList()
        }
}
