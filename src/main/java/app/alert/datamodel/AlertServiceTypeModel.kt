package app.alert.datamodel

//~ Data class for AlertServiceTypeModel
data class AlertServiceTypeModel(
    val code : String,
    val value : String
)
