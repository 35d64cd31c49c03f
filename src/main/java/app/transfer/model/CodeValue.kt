package app.transfer.model

/**
 * CodeValue domain datamodel.
 */
data class CodeValue(
    val code: String,
    val value: String
)
