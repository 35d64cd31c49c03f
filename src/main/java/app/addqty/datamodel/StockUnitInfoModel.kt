package app.addqty.datamodel

/**
 * The stock unit picked for a quantity item being added: its id (sent as a number) and its name.
 */
data class StockUnitInfoModel(
    val id: String,
    val name: String
)
