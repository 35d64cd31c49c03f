package app.geolocation

import app.task.Result
import app.task.ValueHolder

/**
 * Geo-location result class. Holds a location or an error.
 */
class GeoLocationResult : Result<LocationSnapshot, LocationError> {
    constructor(location: LocationSnapshot) : super(location)
    /**
     * An error is wrapped in ValueHolder before it reaches the Result constructor.
     */
    constructor(error: LocationError) : super(ValueHolder(error))
}
