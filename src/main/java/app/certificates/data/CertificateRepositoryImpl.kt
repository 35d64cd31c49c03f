/*
 * Forwards certificate requests to the API and runs the network subscription on the RxJava I/O
 * scheduler; callers choose where results are observed.
 */
package app.certificates.data

import io.reactivex.Single

class CertificateRepositoryImpl(private val certificateApi: CertificateApi) : CertificateRepository {

    override fun fetchWorkerCertificates(workerId: Int): Single<List<WorkerCertificateResponse>> {
        return certificateApi.fetchWorkerCertificates(workId = workerId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }
}
