package app.melnerix.model.service

import melnerix.datamodel.AssetTypeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AssetTypeApi {

    /**
     * Get asset type
     * @param url full URL of the asset type endpoint
     * @param authToken value of the Authorization header
     * @param queryMap query parameters to be passed
     */
    @GET
    fun getAssetType(@Url url: String,
                     @Header("Authorization") authToken: String,
                     @QueryMap queryMap: Map<String, String>):Single<AssetTypeResponse>


}
