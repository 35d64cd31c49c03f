package app.sortandfilter.attribute

/**
 * Contains the filter options that exist in a QuantityItem entity.
 * @property manufacturerName List<String>? The compatible values for the manufacturerName attribute.
 * @property model List<String>? The compatible values for the model attribute.
 * @property groupName List<String>? The compatible values for the groupName attribute.
 * @property currentLocationName List<String>? The compatible values for the currentLocationName attribute.
 * @property responsibleEmployeeName List<String>? The compatible values for the responsibleEmployeeName attribute.
 * @property label List<String>? The compatible values for the label attribute.
 * @property allocationType List<FilterAttributeStatus>? The compatible values for the allocationType attribute.
 * @property canConsume List<String>? The compatible values for the canConsume attribute.
 * @property allocationStatus List<FilterAttributeStatus>? The compatible values for the allocationStatus attribute.
 */
data class QuantityItemSortAndFilterAttribute(
    override var manufacturerName: List<String>?,
    override var model: List<String>?,
    var groupName: List<String>?,
    var currentLocationName: List<String>?,
    var responsibleEmployeeName: List<String>?,
    var label: List<String>?,
    var allocationType: List<FilterAttributeStatus>?,
    var canConsume: List<String>?,
    var allocationStatus: List<FilterAttributeStatus>?,
) : SortFilterAttribute()
