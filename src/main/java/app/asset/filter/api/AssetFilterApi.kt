/*
 * Retrofit GET of asset filter attributes, returned as an RxJava Single.
 */
package app.asset.filter.api

import app.assetfilter.model.AssetFilterAttributeResponses
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface AssetFilterApi {

    /**
     * The address comes from the Url argument; a null filter or view leaves that query parameter
     * out.
     */
    @GET
    fun fetchFilters(
            @Url url: String,
            @Header("Authorization") designation: String,
            @Query("filter") filters: List<String>?,
            @Query("view") view: String?
    ): Single<AssetFilterAttributeResponses>
}
