/*
 * Holds one page of item models and a total record count, which default to empty and zero.
 */
package quantity.list.viewmodel.datamodel

data class QuantityItemList(
    var response: List<QuantityItemModel> = listOf(),
    var totalRecords: Int = 0
)
