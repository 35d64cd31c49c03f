/*
 * Coordinates and provider are nullable, while accuracy and altitude must always be present.
 */
package app.tracking.model

data class Position(
    val longitude: Double?,
    val latitude: Double?,
    val accuracy: Double,
    val provider: String?,
    val altitude: Double
)
