package stockunit.endpoints

/**
 * Contains the [StockUnitApiEndpoints] information
 * @param stockUnitUrl the domain of the stock unit API
 * @param isDebugOn is debug mode on or off
 */
data class StockUnitApiEndpoints(
    var stockUnitUrl: String,
    var isDebugOn: Boolean
)
