package app.certificates.data

import z.b.t

class CertificateRepositoryImpl(private val certificateApi: CertificateApi) : CertificateRepository {

    override fun fetchWorkerCertificates(workerId: Int): t<List<WorkerCertificateResponse>> {
        // The API parameter is named workId, while callers pass workerId.
        return certificateApi.fetchWorkerCertificates(workId = workerId)
            .p(z.b.h0.a.c)
    }
}
