/*
 * Holds five endpoint URLs and a debug flag, each replaceable after construction through its var.
 */
package app.quantityitem.endpoints

data class QuantityItemApiEndpoints(
    var quantityItemsUrl: String,
    var allocationListUrl: String,
    var transferAllocationListUrl: String,
    var documentUrl: String,
    var filterAttributesUrl: String,
    var isDebugOn: Boolean
)
