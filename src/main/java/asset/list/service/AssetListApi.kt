package asset.list.service

import asset.model.assetlist.service.datamodel.AssetResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

/**
 * Interface to create an API call to fetch the asset data
 */
interface AssetListApi {

    /**
     * No path here: the whole endpoint comes from url. Each filter entry is sent as its own
     * repeated filter query parameter.
     */
    @GET
    fun getAssets(
        @Url url: String,
        @Header("Authorization") authHeader: String,
        @QueryMap queryParams: Map<String, String?>,
        @Query("filter") selectProperties: List<String>,
    ): Single<AssetResponse>
}
