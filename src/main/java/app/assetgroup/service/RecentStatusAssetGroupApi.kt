/*
 * Declares the Retrofit GET call for the recent status of asset groups; each queryParams entry
 * becomes a query parameter on the caller-supplied URL.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.RecentStatusAssetGroupResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RecentStatusAssetGroupApi {

    @GET
    fun getRecentStatusAssetGroup(
            @Url url: String,
            @Header("Authorization") token: String,
            @QueryMap queryParams: Map<String, String>): Single<RecentStatusAssetGroupResponse>
}
