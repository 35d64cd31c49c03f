package app.alert.datamodel

//~ Data class for ScanCodeTypeModel: the scan code type of an alert's asset
data class ScanCodeTypeModel(
    val code: String,
    val value: String
)
