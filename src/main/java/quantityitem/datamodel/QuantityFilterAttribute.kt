/*
 * Holds mutable lists of filter options: strings, except CodeValue pairs for allocation type and
 * status; only allocationStatus cannot be null.
 */
package quantityitem.datamodel

data class QuantityFilterAttribute(
    var groupName: List<String>?,
    var manufacturer: List<String>?,
    var model: List<String>?,
    var currentLocationName: List<String>?,
    var responsibleEmployeeName: List<String>?,
    var label: List<String>?,
    var allocationType: List<CodeValue>?,
    var canConsume: List<String>?,
    var allocationStatus: List<CodeValue>
)
