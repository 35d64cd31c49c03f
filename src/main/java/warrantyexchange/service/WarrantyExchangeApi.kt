package warrantyexchange.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import warranty.exchange.datamodel.WarrantyExchangeStatusResponse

/**
 * The warranty exchange status of one battery; the whole status URL comes per call.
 */
interface WarrantyExchangeApi {
    @GET
    fun getWarrantyExchangeStatus(@Url url: String, @QueryMap query: Map<String, String>): Single<WarrantyExchangeStatusResponse>
}
