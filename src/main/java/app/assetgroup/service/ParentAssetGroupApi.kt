/*
 * Declares the Retrofit GET call that lists parent asset groups from a caller-supplied URL with an
 * Authorization header.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.ListGroupResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ParentAssetGroupApi {

    @GET
    fun getParentAssetGroup(@Url url: String,
                            @Header("Authorization") token: String): Single<ListGroupResponse>
}
