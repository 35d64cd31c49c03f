package app.alert.datamodel

//~ Data class for CriticalCodeModel
data class CriticalCodeModel(
    val code: String,
    val value: String
)
