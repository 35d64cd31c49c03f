/*
 * Retrofit interface that fetches the scan code type list as one Single.
 */
package app.addasset.torrilor.service

import app.addasset.torrilor.response.ListScanCodeTypeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ScanCodeTypeApi {
    @GET
    fun getScanCodeTypes(@Url url : String,
                         @Header("Authorization") authHeader: String)
            : Single<ListScanCodeTypeResponse>
}
