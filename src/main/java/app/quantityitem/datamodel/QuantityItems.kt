package app.quantityitem.datamodel

import app.quantityitem.datamodel2.QuantityItemsResponse

/**
 * One page of quantity items: the items in response order and the total count the server reports
 * for the whole query. A response without items gives an empty page.
 */
data class QuantityItems(
    val responses: List<QuantityItem>,
    val totalRecords: Int
) {
    constructor(quantityItemsResponse: QuantityItemsResponse) : this(
        quantityItemsResponse.items.orEmpty().map { QuantityItem(it) },
        quantityItemsResponse.totalRecords
    )
}
