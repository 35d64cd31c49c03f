package app.location.service

import app.location.model2.SelectChildLocationResponse
import app.location.model2.SelectParentLocationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface SelectLocationApi {

    /**
     * The URL already names the parent whose children are fetched.
     */
    @GET
    fun getChildren(@Url url: String, @Header("Authorization") authKey: String):
            Single<SelectChildLocationResponse>

    /**
     * The response body is a bare JSON array rather than a wrapper object.
     */
    @GET
    fun getRooms(@Url url: String, @Header("Authorization") authKey: String):
            Single<List<SelectParentLocationResponse>>
}
