/*
 * Receives one-off fixes; a null snapshot means no fix while location is enabled.
 */
package app.geolocation

interface LocationCallback {
    fun onLocation(location: LocationSnapshot?)
    fun onError(error: LocationError)
}
