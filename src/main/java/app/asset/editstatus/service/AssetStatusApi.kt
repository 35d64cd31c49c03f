/*
 * Retrofit definition of one PATCH call whose full URL, Authorization header value and body come
 * from the caller, answering with an AssetIdHolder.
 */
package app.asset.editstatus.service

import app.assetstatus.datamodel.AssetIdHolder
import app.assetstatus.datamodel.EditAssetStatusRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Url

interface AssetStatusApi {
    @PATCH
    fun updateStatus(@Url url: String, @Header("Authorization") header: String, @Body editStatusRequest: EditAssetStatusRequest): Single<AssetIdHolder>
}
