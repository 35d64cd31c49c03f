package app.certificates.data

import g0.i0.f
import g0.i0.s_2
import z.b.t

interface CertificateApi {

    /**
     * Only these four statuses are requested; any other status needs this query edited.
     */
    @f("workers/{workerId}/worker-certificates?filter=status:in=ARCHIVED;ACTIVE;DUE_TO_EXPIRE;EXPIRED")
    fun fetchWorkerCertificates(@s_2("workerId") workId: Int):
            t<List<WorkerCertificateResponse>>
}
