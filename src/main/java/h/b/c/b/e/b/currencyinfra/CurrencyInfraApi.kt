/*
 * Contract for a source that emits the currency list once.
 */
package h.b.c.b.e.b.currencyinfra

import h.b.c.b.e.b.currencyinfra.datamodel.CurrencyItem
import io.reactivex.Single

interface CurrencyInfraApi {
    fun getCurrencies(): Single<List<CurrencyItem>>
}
