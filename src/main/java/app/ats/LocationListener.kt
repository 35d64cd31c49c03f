/*
 * Passes each non-null location fix to the controller's batch preprocessor; null fixes and errors
 * are dropped.
 */
package app.ats

import app.geolocation.LocationCallback
import app.geolocation.LocationError
import app.geolocation.LocationSnapshot

class LocationListener(val controller: ScanController<*, *, *, *>) : LocationCallback {
    override fun onLocation(location: LocationSnapshot?) {
        location?.let { controller.payloadPreprocessor.onLocation(it) }
    }

    override fun onError(error: LocationError) {
        // Location errors are ignored.
    }
}
