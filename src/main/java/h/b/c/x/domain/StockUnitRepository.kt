/*
 * Domain contract for loading every stock unit as one RxJava Single list.
 */
package h.b.c.x.domain

import stockunit.repository.datamodel.StockUnit
import io.reactivex.Single

interface StockUnitRepository {
    fun getStockUnits(): Single<List<StockUnit>>
}
