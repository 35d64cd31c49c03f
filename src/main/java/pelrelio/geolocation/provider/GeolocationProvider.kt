/*
 * Wraps the callback-based location request of GeoLocationManager in an RxJava Single. Each
 * subscription starts a new request, and the Single either succeeds with the location or fails
 * with GeolocationNotRetrievedException.
 */
package pelrelio.geolocation.provider

import app.geolocation.GeoLocationManager
import app.geolocation.LocationCallback
import app.geolocation.LocationError
import app.geolocation.LocationSnapshot
import pelrelio.geolocation.exceptions.GeolocationNotRetrievedException
import io.reactivex.Single

internal class GeolocationProvider(private val locationTask: GeoLocationManager) :
    GeolocationSource {

    override fun getGeoLocation(): Single<LocationSnapshot> {

        return Single.create<LocationSnapshot> { emitter ->
            locationTask.requestLocation(
                object : LocationCallback {
                    // A callback with no location is treated as a failure, the same as an error.
                    override fun onLocation(location: LocationSnapshot?) {
                        if (location != null) {
                            emitter.onSuccess(location)
                        } else {
                            emitter.onError(
                                GeolocationNotRetrievedException()
                            )
                        }
                    }

                    // The LocationError details are not passed on; subscribers see only the
                    // generic exception.
                    override fun onError(error: LocationError) {
                        emitter.onError(
                            GeolocationNotRetrievedException()
                        )
                    }
                })
        }
    }
}
