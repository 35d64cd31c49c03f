package warrantyexchange.datamodel

/**
 * The scanned NCP battery whose warranty exchange status is asked for.
 */
data class NCPBatteryInfo(
    val materialNo: String,
    val serialNo: String,
    val isBatterySoHOk: Boolean,
    val isBatteryLocked: Boolean,
)
