package app.addqty.service

import addqty.datamodel.BelriTraRequestModel
import app.addqty.datamodel.BelriTraResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AddEditQuantityItemApi {

    /**
     * The caller supplies the full URL; the response body is parsed into BelriTraResponse.
     */
    @POST
    fun add(
        @Url belriTraUrl: String,
        @Header("Authorization") authToken: String,
        @Body belriTraRequestModel: BelriTraRequestModel
    ) : Single<BelriTraResponse>
}
