/*
 * Nullable name and ids of an asset group, flagged when it is a parent.
 */
package app.assetgroup.datamodel2

data class AssetGroup(
    val groupName: String?,
    val groupId: Int?,
    val parentGroupId: Int?,
    val isParent: Boolean
)
