/*
 * Declares fetching one worker's certificates as a single asynchronous list.
 */
package app.certificate.worker.model

import io.reactivex.Single

interface WorkerCertificateSource {
    fun fetchCertificates(workerId: Int): Single<List<WorkerCertificateModel>>
}
