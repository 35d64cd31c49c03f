/*
 * Contract through which callers get the stock-unit list; StockUnitInteractor implements it.
 */
package h.b.c.x.domain

import stockunit.repository.datamodel.StockUnit
import io.reactivex.Single

interface StockUnitSource {
    fun getStockUnit(): Single<List<StockUnit>>
}
