package app.alert.datamodel

//~ Data class for AlertStatusModel
data class AlertStatusModel(
    val alertCode : String,
    val alertValue : String
)
