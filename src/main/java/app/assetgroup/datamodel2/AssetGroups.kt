/*
 * Pairs a list of groups with a record count.
 */
package app.assetgroup.datamodel2

data class AssetGroups(
    val totalRecords: Int,
    val groups: List<AssetGroup>
)
