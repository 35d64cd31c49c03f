/*
 * Declares Retrofit GET calls for child asset groups: a search that turns every map entry into a
 * query parameter, and a plain list fetch; both take the full URL on each call.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.ListGroupResponse
import app.assetgroup.datamodel3.SearchGroupResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AssetGroupApi {

    @GET
    fun searchChildAssetGroups(
            @Url url: String,
            @Header("Authorization") token: String,
            @QueryMap queryParams: Map<String, String>): Single<SearchGroupResponse>

    @GET
    fun getChildAssetGroups(@Url url: String,
                            @Header("Authorization") token: String): Single<ListGroupResponse>
}
