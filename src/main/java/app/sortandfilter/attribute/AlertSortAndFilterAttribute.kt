/*
 * Holds alert filter options: the shared manufacturer and model lists, plus alert status, name and
 * type choices.
 */
package app.sortandfilter.attribute

data class AlertSortAndFilterAttribute(
    override var manufacturerName: List<String>?,
    override var model: List<String>?,
    var alertStatus: List<FilterAttributeStatus>?,
    var alertName: List<String>?,
    var alertType: List<FilterAttributeStatus>?
) : SortFilterAttribute()
