package assetdetails.repository

import app.asset.details.model2.AssetDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Fetches one asset's details; the whole URL (unique asset URL + asset id) comes per call.
 */
interface AssetDetailsApi {
    @GET
    fun getAssetDetails(@Url url: String, @Header("Authorization") authHeader: String): Single<AssetDetails>
}
