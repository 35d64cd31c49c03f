package stockunit.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import stockunit.service.datamodel.StockUnitResponse
import z.b.t

interface StockUnitApi {
    @GET
    fun fetchStockUnits(
        @Url url: String,
        @Header("Authorization") token: String,
    ): t<List<StockUnitResponse>>
}
