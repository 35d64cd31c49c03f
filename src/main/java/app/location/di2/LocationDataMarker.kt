package app.location.di2

/**
 * Marker interface
 */
interface LocationDataMarker {
}
