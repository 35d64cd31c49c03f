/*
 * Declares a source of currency lists, delivered as one RxJava Single.
 */
package app.domain.currency

import app.addasset.currency.model.Currency
import io.reactivex.Single

interface CurrencyUseCase {
    fun getCurrencies(): Single<List<Currency>>
}
