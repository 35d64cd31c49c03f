package stockunit.repository.datamodel

import stockunit.service.datamodel.StockUnitResponse

/**
 * [StockUnit] contains the properties of StockUnit data from the API
 * @property id the identifier of the StockUnit
 * @property name the name of the StockUnit
 */
class StockUnit(stockUnitResponse: StockUnitResponse) {
    /**
     * Copied once at construction, so later reassignment of response fields isn't reflected.
     */
    val id: String = stockUnitResponse.id
    val name: String = stockUnitResponse.name
}
