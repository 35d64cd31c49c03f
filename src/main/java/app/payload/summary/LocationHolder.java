package app.payload.summary;

import app.geolocation.LocationSnapshot;

/**
 * Wraps one LocationSnapshot in a final field for BulkMessageBuilder to read.
 */
public class LocationHolder {

    public final LocationSnapshot location;

    public LocationHolder(LocationSnapshot location) {
        this.location = location;
    }
}
