package app.alert.datamodel

//~ Data class for AlertTypeModel
data class AlertTypeModel(
    val alertCode : String,
    val alertValue : String
)
