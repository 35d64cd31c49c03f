package app.geolocation

import app.component.Component
import app.geolocation.GeoLocationRequest.Accuracy
import app.geolocation.GeoLocationRequest.RequestMode

/**
 * Geo-location provider options container class.
 */
class GeoLocationOptions: Component {

    /**
     * A location request accuracy.
     */
    var accuracy: Accuracy

    /**
     * Location max age in minutes.
     */
    var maxAgeMinutes: Int

    /**
     * Geo-location acquisition timeout in seconds.
     */
    var durationSeconds: Int

    /**
     * A location provide mode single or continuous.
     */
    var mode: RequestMode

    /**
     * Defaults come from a fresh request, so options and request start from the same values.
     */
    init {
        val requestBuilder = GeoLocationRequest().Builder().getRequest()
        this.accuracy = requestBuilder.accuracy
        this.maxAgeMinutes = requestBuilder.maxAgeMinutes
        this.durationSeconds = requestBuilder.durationSeconds
        this.mode = requestBuilder.mode;
    }

    /**
     * Creates a location request object with current options.
     *
     * @return the location request object
     */
    fun buildRequest(): GeoLocationRequest {
        val request = GeoLocationRequest().Builder().getRequest()
        request.accuracy = accuracy
        // Out-of-range values are ignored, not clamped: maxAgeMinutes 45 keeps the request default
        // of 10.
        if (maxAgeMinutes in 0..30) {
            request.maxAgeMinutes = maxAgeMinutes
        }
        request.mode = mode
        // Durations outside 10..120 seconds keep the default; for example, 5 gives 60.
        if (durationSeconds in 10..120) {
            request.durationSeconds = durationSeconds
        }
        return request
    }
}
