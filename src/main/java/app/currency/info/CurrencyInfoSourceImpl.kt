/*
 * Maps each currency from the use case into a CurrencyInfo, using its value as the name; errors
 * pass through unchanged.
 */
package app.currency.info

import app.domain.currency.CurrencyUseCase
import io.reactivex.Single

class CurrencyInfoSourceImpl(private val currencyInteractor: CurrencyUseCase)
    : CurrencyInfoSource {

    override fun getCurrencyInfos(): Single<List<CurrencyInfo>> =
        currencyInteractor.getCurrencies()
            .map {
                it.map { currency ->
                    CurrencyInfo(currency.value, currency.code)
                }
            }
}
