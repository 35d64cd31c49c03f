/*
 * Holds the name and parent id used to add a new asset group.
 */
package app.assetgroup.datamodel2

data class AddAssetGroup(
    var groupName: String,
    var parentId: Int
)
