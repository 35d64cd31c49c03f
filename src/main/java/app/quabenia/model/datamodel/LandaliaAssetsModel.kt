package app.quabenia.model.datamodel

/**
 * Entity assets model
 */
data class LandaliaAssetsModel(
    val quabeNiaList: List<QuabeNiaModel>,
    val totalRecords: Int
)
