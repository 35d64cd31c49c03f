package app.asset.sort

/**
 * The asset list orders the back end sorts by; sort is the field name sent as the order.
 */
enum class SortType(private val sort: String) {
    SCAN_CODE("scanCode");

    fun getSort(): String = sort
}
