/*
 * Contract for location sources: continuous updates via start and stop, a one-off fix via
 * getLocation, and an availability check.
 */
package app.geolocation

import android.content.Context
import android.os.Looper

interface LocationProvider {
    fun start(request: GeoLocationRequest, callback: LocationListenerBase, looper: Looper)
    fun getLocation(callback: LocationCallback, maxAgeMillis: Long)
    fun stop()
    fun isAvailable(context: Context): Boolean
}
