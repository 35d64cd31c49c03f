package app.ats

import iot.payload.cache.Payload
import device.driver.Labeled
import app.geolocation.LocationSnapshot

/**
 * Assists the payload sender in collecting detected devices and grouping them by the location.
 *
 */
interface BatchPreprocessor<T : Labeled<*>, K : Payload<*>> {
    /**
     * @return the first payload built from the data gathered till the call of this method, or null if there is none.
     */
    fun takeBatch(): K?

    /**
     * Pushes new entry to the storage of the detected devices. The location of this entry is the latest location from
     * [onLocation].
     */
    fun addDevice(device: T)

    /**
     * Pushes new location for the next portion of the detected devices. Stale locations are ignored.
     *
     * @param newLocation the new location.
     */
    fun onLocation(newLocation: LocationSnapshot)
}
