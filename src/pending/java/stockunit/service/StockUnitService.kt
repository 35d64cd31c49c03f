package stockunit.service

import stockunit.service.datamodel.StockUnitResponse
import z.b.t

interface StockUnitService {
    /**
     * Returns raw responses; StockUnitRepository turns each one into a StockUnit.
     */
    fun getStockUnits(): t<List<StockUnitResponse>>
}
