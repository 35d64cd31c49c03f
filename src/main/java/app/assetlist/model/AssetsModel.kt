package app.assetlist.model

/**
 * AssetsModel class holds the asset list with its record counts
 */
data class AssetsModel(
    var assetList: List<AssetModel>,
    var totalRecords: Int,
    var parentCount: Int
)
