/*
 * Paging window, optional sort key and filter strings for allocation list requests.
 */
package allocation.filters

data class AllocationListQueryParams(
    val offset : Int,
    val limit : Int,
    var orderBy : String?,
    val filterValues : List<String>?
)
