/*
 * Carries the asset filter choices; each field is a nullable, mutable list.
 */
package app.asset.domain.filterattribute

/**
 * Scan code type, status, asset type and smart tag status hold code-value pairs; the other fields
 * hold strings.
 */
data class AssetFilterAttribute(
    var groupName: List<String>?,
    var manufacturerName: List<String>?,
    var model: List<String>?,
    var scanCodeType: List<AssetFilterAttributeStatus>?,
    var status: List<AssetFilterAttributeStatus>?,
    var assetType: List<AssetFilterAttributeStatus>?,
    var currentLocation: List<String>?,
    var currentLocationManager: List<String>?,
    var responsibleWorker: List<String>?,
    var inventoryWorker: List<String>?,
    var labels: List<String>?,
    var smartTagStatus: List<AssetFilterAttributeStatus>?,
)
