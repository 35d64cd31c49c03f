/*
 * Declares a Retrofit GET call that returns parsed stock unit responses as a Single, with the
 * caller supplying the address and Authorization header on each request.
 */
package stockunit.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import stockunit.service.datamodel.StockUnitResponse
import io.reactivex.Single

interface StockUnitApi {
    @GET
    fun fetchStockUnits(
        @Url url: String,
        @Header("Authorization") token: String,
    ): Single<List<StockUnitResponse>>
}
