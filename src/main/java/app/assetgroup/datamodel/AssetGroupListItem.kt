package app.assetgroup.datamodel

/**
 * One page of asset groups for the search list: the total number of matching groups on the server
 * and the groups of this page.
 */
data class AssetGroupListItem(
    val totalRecords: Int,
    val groupParcelableList: List<AssetGroupParcelableItem>
)
