/*
 * Contract for uploading one scanned device with an optional location, reported as a Completable.
 */
package dataupload.repository

import com.quanenix.sdk.discovery.scan.ScanTarget
import app.geolocation.LocationSnapshot
import io.reactivex.Completable

interface UploadRepository {
    fun upload(device: ScanTarget<*>, location: LocationSnapshot?): Completable
}
