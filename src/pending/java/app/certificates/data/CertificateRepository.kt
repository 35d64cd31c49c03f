package app.certificates.data

import z.b.t

interface CertificateRepository {

    /**
     * A worker's certificates; the implementation delegates to CertificateApi.
     */
    fun fetchWorkerCertificates(workerId: Int): t<List<WorkerCertificateResponse>>
}
