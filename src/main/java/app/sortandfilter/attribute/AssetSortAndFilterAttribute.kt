/*
 * Holds the filter options offered for assets, adding asset-specific choice lists to the
 * manufacturer and model lists every entity type shares.
 */
package app.sortandfilter.attribute

/**
 * Status and type fields hold code/value pairs and the rest plain strings; groupName alone cannot
 * be reassigned.
 */
data class AssetSortAndFilterAttribute(
    override var manufacturerName: List<String>?,
    override var model: List<String>?,
    var status: List<FilterAttributeStatus>?,
    val groupName: List<String>?,
    var scanCodeType: List<FilterAttributeStatus>?,
    var assetType: List<FilterAttributeStatus>?,
    var currentLocation: List<String>?,
    var currentLocationManager: List<String>?,
    var responsibleWorker: List<String>?,
    var inventoryWorker: List<String>?,
    var labels: List<String>?,
    var smartTagStatus: List<FilterAttributeStatus>?,
) : SortFilterAttribute()
