package app.quabenia.model.datamodel

/**
 * Entity assets model
 */
data class LandaliaAssetsModel(
    val brandAssetList: List<BrandAssetModel>,
    val totalRecords: Int
)
