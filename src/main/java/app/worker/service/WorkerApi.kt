/*
 * Declares Retrofit GET requests whose full URL, Authorization header and query parameters are
 * supplied by the caller on each call. Each request returns an RxJava Single of the parsed
 * response body.
 */
package app.worker.service

import app.worker.service.datamodel.RecentStatusWorkerResponse
import app.worker.service.datamodel.WorkerResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface WorkerApi {
    @GET
    fun getWorkers(
        @Url url: String,
        @Header("Authorization") basicHeaderParam: String,
        @QueryMap options: Map<String, String>
    ): Single<WorkerResponse>

    /**
     * The request has the same shape as getWorkers; only the parsed response type differs.
     */
    @GET
    fun getRecentWorkersStatus(
        @Url url: String,
        @Header("Authorization") basicHeaderParam: String,
        @QueryMap options: Map<String, String>
    ): Single<RecentStatusWorkerResponse>
}
