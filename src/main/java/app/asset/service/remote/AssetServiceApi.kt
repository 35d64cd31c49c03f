/*
 * Declares the Retrofit endpoints that read an asset's service records. Each returns a Single that
 * emits one parsed response or an error.
 */
package app.asset.service.remote

import app.asset.service.response.AssetServiceResponseModel
import app.service.details.ServiceDetails
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import io.reactivex.Single

interface AssetServiceApi {

    @GET("assets/{assetId}/history-services")
    fun getHistoryServices(
            @Path("assetId") assetId: Int,
            @QueryMap params: Map<String, String>
    ): Single<AssetServiceResponseModel>

    /**
     * The caller's type string is sent as the serviceStatus query parameter, while both ids are
     * placed in the path.
     */
    @GET("assets/{assetId}/service/{serviceId}")
    fun getServiceDetail(
            @Path("assetId") assetId: Int,
            @Path("serviceId") serviceId: Int,
            @retrofit2.http.Query("serviceStatus") serviceStatus: String
    ): Single<ServiceDetails>

    @GET("assets/{assetId}/open-services")
    fun getOpenServices(
            @Path("assetId") assetId: Int,
            @QueryMap params: Map<String, String>
    ): Single<AssetServiceResponseModel>
}
