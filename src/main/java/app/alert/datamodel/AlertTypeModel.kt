package app.alert.datamodel

//~ Data class for AlertTypeModel
data class AlertTypeModel(
    val code : String,
    val value : String
)
