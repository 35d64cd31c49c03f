/*
 * Supplies the device location as a Single that emits once.
 */
package pelrelio.geolocation.provider

import app.geolocation.LocationSnapshot
import io.reactivex.Single

interface GeolocationSource {
    fun getGeoLocation(): Single<LocationSnapshot>
}
