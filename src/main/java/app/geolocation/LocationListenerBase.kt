/*
 * Play services location callback type that LocationProvider.start registers and stop removes.
 */
package app.geolocation

abstract class LocationListenerBase : com.google.android.gms.location.LocationCallback()
