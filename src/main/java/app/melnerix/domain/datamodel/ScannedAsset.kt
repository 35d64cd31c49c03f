/*
 * Holds one scanned asset's details. Only variant and id are fixed; every other field is nullable
 * and reassignable.
 */
package app.melnerix.domain.datamodel

data class ScannedAsset(
    val variant: AssetTypeKind,
    val id: Int,
    var name: String?,
    var manufacturerModelName: String?,
    var stockUnitName: String?,
    var scanCode: String?,
    var invNumber: String?,
    var stockQuantity: Double?,
    var imageUrl: String?
)
