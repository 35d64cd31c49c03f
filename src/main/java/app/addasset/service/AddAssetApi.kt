/*
 * Declares two Retrofit calls for updating and creating an asset. Each takes its full URL at call
 * time, sends an Authorization header value and emits one AssetSuccessResponse.
 */
package app.addasset.service

import app.asset.request.AddAssetRequest
import app.addasset.response.AssetSuccessResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AddAssetApi {

    /**
     * Sends a partial map of field names to values. The caller builds the URL by appending the
     * asset id.
     */
    @PUT
    fun updateAssetDetail(
        @Url updateAssetUrl: String,
        @Header(value = "Authorization") authKey: String,
        @Body assetMap: Map<String, String?>
    ): Single<AssetSuccessResponse>

    /**
     * Posts a whole AddAssetRequest to the base add-asset URL, with no id.
     */
    @POST
    fun saveAsset(
        @Url saveAssetUrl: String,
        @Header(value = "Authorization") authKey: String,
        @Body addAssetRequest: AddAssetRequest
    ): Single<AssetSuccessResponse>


}
