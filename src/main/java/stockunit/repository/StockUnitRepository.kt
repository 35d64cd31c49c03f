/*
 * Implements the StockUnitRepository contract from h.b.c.x.domain by turning each raw service
 * response into a StockUnit.
 */
package stockunit.repository

import stockunit.repository.datamodel.StockUnit
import stockunit.service.StockUnitService
import io.reactivex.Single

class StockUnitRepository(
    private val stockUnitService: StockUnitService
) : h.b.c.x.domain.StockUnitRepository {

    override fun getStockUnits(): Single<List<StockUnit>> {
        // Converts each emitted list item by item, so an empty response gives an empty list, and
        // service errors pass through unchanged.
        return stockUnitService.getStockUnits().map { stockUnitResponse -> stockUnitResponse.map { StockUnit(it) } }
    }
}
