/*
 * Fetches currencies from the remote service and maps each response to a Currency. If that fails
 * with NoNetworkConnectivityException, it switches to the infra's bundled list, mapped the same
 * way. Any other error passes through unchanged.
 */
package h.b.c.b.e.b.currencyrepo

import app.exceptions.NoNetworkConnectivityException
import h.b.c.b.e.b.currencyinfra.CurrencyInfraApi
import h.b.c.b.e.b.currencyinfra.datamodel.CurrencyItem
import app.addasset.currency.model.Currency
import app.addasset.currency.service.CurrencyService
import app.addasset.currency.service.datamodel.CurrencyResponse
import io.reactivex.Single

class CurrencyRepository(
        private val currencyService: CurrencyService,
        private val currencyInfra: CurrencyInfraApi
) : CurrencyRepositoryApi {

    override fun getCurrencies(): Single<List<Currency>> {
        return currencyService.getCurrencies()
                .map { it: List<CurrencyResponse> ->
                    val currencies = ArrayList<Currency>()
                    for (currencyResponse in it) {
                        // Both fields must be non-null. A null throws inside map, and
                        // onErrorResumeNext re-emits that error because it is not a network
                        // failure.
                        currencies.add(Currency(currencyResponse.value!!, currencyResponse.code!!))
                    }
                    currencies.toList()
                }
                .onErrorResumeNext { e: Throwable ->
                    // Without network, fall back to the bundled currency list.
                    if (e is NoNetworkConnectivityException) {
                        currencyInfra.getCurrencies().map { it: List<CurrencyItem> ->
                            val currencies = ArrayList<Currency>()
                            for (currencyItem in it) {
                                currencies.add(Currency(currencyItem.value, currencyItem.code))
                            }
                            currencies.toList()
                        }
                    } else {
                        // Non-network failures, including errors thrown by the mapping above,
                        // reach the subscriber as they are.
                        Single.error<List<Currency>>(e)
                    }
                }
    }
}
