package app.geolocation

/**
 * Listener type given to start and registered with the fused location client.
 */
abstract class LocationListenerBase : app.geolocation.LocationCallback()
