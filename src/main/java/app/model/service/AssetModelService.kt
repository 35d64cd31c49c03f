/*
 * Builds query maps for paged asset-model and provided-model lookups and sends them through the
 * two Retrofit interfaces, with the URL taken from apiEndpoints and userProvider.companyName
 * passed as the Authorization header. Each method returns a cold Single, so nothing is requested
 * until a caller subscribes; each subscription runs the call on the IO scheduler and delivers the
 * result on the Android main thread.
 */
package app.model.service

import model.endpoint.ModelApiEndpoints
import app.model.service.datamodel.AssetModelResponse
import app.model.service.datamodel.ProvidedModelsResponse
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetModelService(
    private val userProvider: UserProviderApi,
    private val assetModelApi: AssetModelApi,
    private val assetProvidedModelApi: ProvidedModelApi,
    private val apiEndpoints: ModelApiEndpoints
) : ModelServiceApi {

    companion object {}

    override fun getAllModels(
        manufacturerId: String,
        limit: Int,
        offset: Int
    ): Single<AssetModelResponse> {

        // manufacturerId is sent even when empty, unlike the optional filters in the other two
        // methods.
        val queryMap = HashMap<String, String>()
        queryMap["manufacturerId"] = manufacturerId
        queryMap["limit"] = limit.toString()
        queryMap["offset"] = offset.toString()

        return assetModelApi.getAssetModels(
            apiEndpoints.getModelEndPoint(), userProvider.companyName, queryMap
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    override fun searchModels(
        searchQuery: String,
        limit: Int,
        offset: Int
    ): Single<AssetModelResponse> {
        val queryMap = HashMap<String, String>()
        queryMap["limit"] = limit.toString()
        queryMap["offset"] = offset.toString()
        // An empty query leaves out q, so searchModels("", 20, 40) requests only limit=20 and
        // offset=40, an unfiltered page.
        if (searchQuery.isNotEmpty()) {
            queryMap["q"] = searchQuery
        }

        return assetModelApi.getAssetModels(
            apiEndpoints.getModelEndPoint(), userProvider.companyName, queryMap
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    override fun getProvidedModels(modelName: String, pageSize: Int, page: Int): Single<ProvidedModelsResponse> {
        val queryParams = HashMap<String, String>()
        if (modelName.isNotEmpty())
            queryParams["modelName"] = modelName
        // view is fixed to BASIC, and paging here goes by page number and pageSize rather than the
        // limit and offset used for asset models.
        queryParams["view"] = "BASIC"
        queryParams["pageSize"] = pageSize.toString()
        queryParams["page"] = page.toString()

        return assetProvidedModelApi.getProvidedModels(
            apiEndpoints.landaliaProvidedModelEndPoint, userProvider.companyName, queryParams
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
