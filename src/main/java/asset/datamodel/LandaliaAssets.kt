package asset.datamodel

/**
 * totalRecords is stored separately from the list, so it need not equal quabeNiaList.size.
 */
data class LandaliaAssets(val quabeNiaList: List<ToolAsset>, val totalRecords: Int)
