/*
 * Copy of an Android Location's position, times and accuracy, with a staleness flag and a distance
 * helper; equality uses only the three coordinates.
 */
package app.geolocation

import android.location.Location
import kotlin.math.abs

class LocationSnapshot(location: Location, maxAgeMillis: Long) {
    val latitude: Double = location.latitude
    val longitude: Double = location.longitude
    val altitude: Double = location.altitude
    val fixTime: Long = location.time
    val receivedTime = System.currentTimeMillis()
    private val speed = location.speed
    private val bearing = location.bearing
    val accuracy = location.accuracy
    private val isMock = location.isFromMockProvider
    /**
     * abs counts fixes in the future too: with fixTime 2000 ms before or after receivedTime and
     * maxAgeMillis 1000, stale is true.
     */
    val stale: Boolean = abs(fixTime - receivedTime) > maxAgeMillis

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, which equals treats as the same value.
        var result = (latitude + 0.0).hashCode()
        result = 31 * result + (longitude + 0.0).hashCode()
        result = 31 * result + (altitude + 0.0).hashCode()
        return result
    }

    /**
     * Speed, bearing, times and accuracy are ignored, so two fixes at the same spot compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LocationSnapshot) {
            altitude == other.altitude
            && longitude == other.longitude
            && latitude == other.latitude
        } else false
    }

    /**
     * Returns the distance in meters, which distanceBetween writes as a float and this method
     * widens to Double.
     */
    fun distanceTo(dest: LocationSnapshot): Double {
        val result = FloatArray(1)
        Location.distanceBetween(latitude, longitude,
                dest.latitude, dest.longitude, result)
        return result[0].toDouble()
    }
}
