package app.asset.datamodel

/**
 * totalRecords is set independently, so it need not equal quabeNiaList.size.
 */
data class LandaliaAssetsItem(
    val quabeNiaList: List<AssetItem>,
    val totalRecords: Int,
)
