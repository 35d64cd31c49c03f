/*
 * Holds the filter values available for each asset attribute: plain string lists for most, and
 * code/value pairs for scan code type, status, asset type and smart tag status. Every field may be
 * null.
 */
package app.asset.filterattribute.model

data class AssetFilterAttributeModel(
        var groupName: List<String>?,
        var manufacturerName: List<String>?,
        var model: List<String>?,
        var scanCodeType: List<AssetFilterAttributeStatusModel>?,
        var status: List<AssetFilterAttributeStatusModel>?,
        var assetType: List<AssetFilterAttributeStatusModel>?,
        var currentLocation: List<String>?,
        var currentLocationManager: List<String>?,
        var responsibleWorker: List<String>?,
        var inventoryWorker: List<String>?,
        var labels: List<String>?,
        var smartTagStatus: List<AssetFilterAttributeStatusModel>?
)
