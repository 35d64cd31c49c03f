/*
 * Wraps fetching raw stock unit responses as one Single result, which emits either the list or an
 * error.
 */
package stockunit.service

import stockunit.service.datamodel.StockUnitResponse
import io.reactivex.Single

interface StockUnitService {
    fun getStockUnits(): Single<List<StockUnitResponse>>
}
