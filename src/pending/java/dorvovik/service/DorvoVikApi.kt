package dorvovik.service

import dorvovik.service.datamodel.DorvoVikResponse
import g0.i0.GET
import g0.i0.Header
import g0.i0.Url
import z.b.t

interface DorvoVikApi {
    /**
     * The full URL comes per call; the company name fills Authorization.
     */
    @GET()
    fun getDorvoVik(@Url url:String, @Header("Authorization") companyName:String): t<DorvoVikResponse>
}
