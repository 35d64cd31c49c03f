package app.assetgroup.datamodel

/**
 * One page of asset-group search results: the back end's total and this page's groups, already
 * mapped to parcelable items (see AssetGroupDetailMapper).
 */
class AssetGroupListItem(
    val total: Int,
    val groupParcelableList: List<AssetGroupParcelableItem>
)
