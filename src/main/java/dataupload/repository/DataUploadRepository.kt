/*
 * Repository that passes each upload straight to the injected UploadService and returns its
 * Completable unchanged, adding no work of its own.
 */
package dataupload.repository

import com.quanenix.sdk.discovery.scan.ScanTarget
import app.geolocation.LocationSnapshot
import dataupload.service.UploadService
import io.reactivex.Completable

class DataUploadRepository(private val dataUploadService: UploadService): UploadRepository {
    override fun upload(device: ScanTarget<*>, location: LocationSnapshot?): Completable {
        return dataUploadService.uploadData(device, location)
    }
}
