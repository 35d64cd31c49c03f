package app.addasset.torrilor.service

import app.addasset.torrilor.response.ListTorriLorResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface TorriLorApi {
    @GET
    fun getScanCodeTypes(@Url url : String,
                         @Header("Authorization") authHeader: String)
            : Single<ListTorriLorResponse>
}
