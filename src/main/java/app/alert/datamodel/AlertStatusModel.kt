package app.alert.datamodel

//~ Data class for AlertStatusModel
data class AlertStatusModel(
    val code : String,
    val value : String
)
