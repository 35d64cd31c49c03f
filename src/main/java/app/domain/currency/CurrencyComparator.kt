/*
 * Orders currencies by ascending value, using compareValues for sorting lists.
 */
package app.domain.currency

import app.addasset.currency.model.Currency

class CurrencyComparator : Comparator<Currency> {
    override fun compare(a: Currency, b: Currency) = compareValues(a.value, b.value)
}
