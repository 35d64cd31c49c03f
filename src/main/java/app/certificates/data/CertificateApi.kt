/*
 * Declares the Retrofit endpoint that fetches one worker's certificates, filtered to four status
 * codes, as a single RxJava result.
 */
package app.certificates.data

import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Single

interface CertificateApi {

    @GET("workers/{workerId}/worker-certificates?filter=status:in=ARCHIVED;ACTIVE;DUE_TO_EXPIRE;EXPIRED")
    fun fetchWorkerCertificates(@Path("workerId") workId: Int):
            Single<List<WorkerCertificateResponse>>
}
