/*
 * Retrofit interface whose calls take a caller-built URL through @Url plus an Authorization
 * header. Ids and query parameters live inside that URL, so the same three methods serve both the
 * location and storage-asset variants in SmartInventoryService.
 */
package app.inventory.service

import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.inventory.datamodel.SmartInventoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface SmartInventoryApi {

    @GET
    fun getSmartInventory(
        @Url getSmartInventoryUrl: String,
        @Header("Authorization") permissionToken: String
    ): Single<SmartInventoryResponse>

    @POST
    fun sendSmartInventoryReport(
        @Url reportUrl: String,
        @Header("Authorization") permissionToken: String
    ): Completable

    @GET
    fun getSmartInventoryCheckAssetList(
        @Url getCheckAssetListUrl: String,
        @Header("Authorization") permissionToken: String
    ): Single<SmartInventoryAssetsResponse>
}
