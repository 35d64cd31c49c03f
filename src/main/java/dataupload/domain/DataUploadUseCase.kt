package dataupload.domain

import com.quanenix.sdk.discovery.scan.ScanTarget
import io.reactivex.Completable

/**
 * Use case for data upload functionality
 */
interface DataUploadUseCase {
    /**
     * upload device data
     */
    fun uploadData(device : ScanTarget<*>): Completable
}
