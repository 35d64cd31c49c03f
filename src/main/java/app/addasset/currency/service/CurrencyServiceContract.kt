/*
 * Contract that CurrencyService fulfils: one emission of raw currency responses.
 */
package app.addasset.currency.service

import app.addasset.currency.service.datamodel.CurrencyResponse
import io.reactivex.Single

interface CurrencyServiceContract {
    fun getCurrencies(): Single<List<CurrencyResponse>>
}
