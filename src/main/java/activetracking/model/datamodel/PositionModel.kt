package activetracking.model.datamodel

/**
 * The last known position of a tracking device.
 */
data class PositionModel(
    val longitude: Double?,
    val latitude: Double?,
    val accuracy: Double,
    val provider: String?,
    val altitude: Double
)
