/*
 * Abstracts fetching one worker's certificate list as a single asynchronous result.
 */
package app.certificates.data

import io.reactivex.Single

interface CertificateRepository {

    fun fetchWorkerCertificates(workerId: Int): Single<List<WorkerCertificateResponse>>
}
