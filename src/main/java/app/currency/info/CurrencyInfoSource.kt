/*
 * Supplies the currency list as one Single result or an error.
 */
package app.currency.info

import io.reactivex.Single

interface CurrencyInfoSource {

    fun getCurrencyInfos() : Single<List<CurrencyInfo>>
}
