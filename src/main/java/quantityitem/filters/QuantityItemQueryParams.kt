package quantityitem.filters

/**
 * One page request of the quantity item list: paging, an optional search text and sort field, and
 * the applied filters, each sent as its own filter parameter.
 */
data class QuantityItemQueryParams(
    val offset: Int,
    val limit: Int,
    val query: String?,
    val orderBy: String?,
    val filterValues: List<String>?
)
