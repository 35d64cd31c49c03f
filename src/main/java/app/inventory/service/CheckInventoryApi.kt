/*
 * Retrofit interface where each call gets its full URL at runtime through @Url instead of a fixed
 * path, and sends a token in the Authorization header.
 */
package app.inventory.service

import app.inventory.datamodel.CheckInventoryResponse
import app.inventory.datamodel.CheckInventorySendReportSubmitRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface CheckInventoryApi {

    @POST
    fun sendReport(
        @Url reportUrl: String,
        @Header("Authorization") permissionToken: String,
        @Body report: CheckInventorySendReportSubmitRequest
    ): Completable

    /**
     * Returns the raw response; CheckInventoryService reduces it to its enabled flag.
     */
    @GET
    fun checkInventoryPermission(
        @Url permissionUrl: String,
        @Header("Authorization") permissionToken: String
    ): Single<CheckInventoryResponse>
}
