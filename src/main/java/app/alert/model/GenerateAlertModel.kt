/*
 * Mutable holder of asset identifiers for an alert; only assetData must be non-null.
 */
package app.alert.model

data class GenerateAlertModel(
    val assetName:String?,
    var model:String?,
    var manufacturer:String?,
    var scanCode:String?,
    var inventoryNumber: String?,
    var assetData:String
)
