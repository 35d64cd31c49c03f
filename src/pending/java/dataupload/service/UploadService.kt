package dataupload.service

import app.iot.core.device.scan.ScanTarget
import app.geolocation.LocationSnapshot
import io.reactivex.Completable

/**
 * Contract for sending one device's data; the location is optional.
 */
interface UploadService {
    fun uploadData(device: ScanTarget<*>, location: LocationSnapshot?): Completable
}
