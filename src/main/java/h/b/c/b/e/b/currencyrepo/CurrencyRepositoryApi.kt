/*
 * Contract for getting the currency list as a Single of Currency models.
 */
package h.b.c.b.e.b.currencyrepo

import app.addasset.currency.model.Currency
import io.reactivex.Single

interface CurrencyRepositoryApi {
    fun getCurrencies(): Single<List<Currency>>
}
