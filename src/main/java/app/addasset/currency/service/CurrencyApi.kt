/*
 * Retrofit interface that fetches the currency list from a full URL supplied by the caller,
 * sending an Authorization header.
 */
package app.addasset.currency.service

import app.addasset.currency.service.datamodel.CurrencyResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface CurrencyApi {
    @GET
    fun fetchCurrencies(@Url endpoints: String?, @Header("Authorization") companyId: String?): Single<List<CurrencyResponse>>
}
