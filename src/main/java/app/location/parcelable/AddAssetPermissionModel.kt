/*
 * Holds two flags: whether adding unique assets and adding quantity items are permitted.
 */
package app.location.parcelable

data class AddAssetPermissionModel(
    val addUniqueAssetPermission: Boolean,
    val addQuantityItemPermission: Boolean,
)
