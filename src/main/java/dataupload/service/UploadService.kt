package dataupload.service

import com.quanenix.sdk.discovery.scan.ScanTarget
import app.geolocation.LocationSnapshot
import io.reactivex.Completable

/**
 * Contract for sending one device's data; the location is optional.
 */
interface UploadService {
    fun uploadData(device: ScanTarget<*>, location: LocationSnapshot?): Completable
}
