/*
 * Reasons a one-off location request can fail, passed to onError.
 */
package app.geolocation

enum class LocationError {
    NO_PERMISSION, TIMEOUT, DISABLED
}
