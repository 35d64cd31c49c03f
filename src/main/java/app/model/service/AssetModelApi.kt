/*
 * Retrofit contract for one GET of asset models, where the caller supplies the whole URL, the
 * Authorization header value and all query parameters.
 */
package app.model.service

import app.model.service.datamodel.AssetModelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AssetModelApi {
    @GET
    fun getAssetModels(
        @Url url: String,
        @Header("Authorization")  authorization: String,
        @QueryMap queryMap: Map<String, String>
    ): Single<AssetModelResponse>
}
