/*
 * Mutable request settings that default to a single fix, a 60-second timeout, best accuracy and a
 * 10-minute max age. Builder.getRequest returns its enclosing instance.
 */
package app.geolocation

class GeoLocationRequest {

    var mode: RequestMode = RequestMode.SINGLE

    var durationSeconds: Int = 60
    var accuracy: Accuracy = Accuracy.BEST_POSSIBLE
    var maxAgeMinutes = 10

    inner class Builder {
        fun getRequest(): GeoLocationRequest {
            return this@GeoLocationRequest
        }
    }

    enum class RequestMode {
        SINGLE,
        CONTINUOUS
    }

    enum class Accuracy {
        BEST_POSSIBLE,
        MEDIUM,
        LOW
    }
}
