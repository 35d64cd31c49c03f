/*
 * Retrofit endpoint that fetches asset codes from a URL given by the caller and sends the company
 * name as the Authorization header.
 */
package dorvovik.service

import dorvovik.service.datamodel.AssetCodesResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import io.reactivex.Single

interface AssetCodesApi {
    @GET()
    fun getAssetCodes(@Url url:String, @Header("Authorization") companyName:String): Single<AssetCodesResponse>
}
