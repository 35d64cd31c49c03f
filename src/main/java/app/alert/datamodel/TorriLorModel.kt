package app.alert.datamodel

//~ Data class for TorriLorModel: the scan code type of an alert's asset
data class TorriLorModel(
    val code: String,
    val value: String
)
