package asset.datamodel

/**
 * totalRecords is stored separately from the list, so it need not equal brandAssetList.size.
 */
data class LandaliaAssets(val brandAssetList: List<ToolAsset>, val totalRecords: Int)
