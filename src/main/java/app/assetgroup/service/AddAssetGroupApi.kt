/*
 * Declares the Retrofit call that creates an asset group by POSTing a string-map body to a
 * caller-supplied URL with an Authorization header.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.AddAssetGroupSuccessResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AddAssetGroupApi {

    @POST
    fun addAssetGroup(@Url url: String,
                      @Header("Authorization") token: String,
                      @Body body: Map<String, String>): Single<AddAssetGroupSuccessResponse>
}
