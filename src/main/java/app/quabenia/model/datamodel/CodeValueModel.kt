package app.quabenia.model.datamodel

/**
 * Entity to hold a code and its value.
 */
data class CodeValueModel(
    val code: String,
    val value: String
)
