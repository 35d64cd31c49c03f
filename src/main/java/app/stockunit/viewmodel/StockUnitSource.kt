/*
 * Contract for loading all stock units as one asynchronous emission.
 */
package app.stockunit.viewmodel

import io.reactivex.Single
import navigator.stockunit.StockUnitParcelable

interface StockUnitSource {
    fun loadStockUnits(): Single<List<StockUnitParcelable>>
}
