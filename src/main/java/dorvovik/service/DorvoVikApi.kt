package dorvovik.service

import dorvovik.service.datamodel.DorvoVikResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import io.reactivex.Single

interface DorvoVikApi {
    /**
     * The full URL comes per call; the company name fills Authorization.
     */
    @GET()
    fun getDorvoVik(@Url url:String, @Header("Authorization") companyName:String): Single<DorvoVikResponse>
}
