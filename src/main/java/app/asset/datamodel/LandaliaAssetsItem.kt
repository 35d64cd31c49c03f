package app.asset.datamodel

/**
 * totalRecords is set independently, so it need not equal brandAssetList.size.
 */
data class LandaliaAssetsItem(
    val brandAssetList: List<AssetItem>,
    val totalRecords: Int,
)
