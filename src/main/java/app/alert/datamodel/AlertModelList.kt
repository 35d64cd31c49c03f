package app.alert.datamodel

//~ Data class for AlertList
data class AlertModelList(
    val alertList: List<AlertModel>,
    val totalAlertCount: Int
)
