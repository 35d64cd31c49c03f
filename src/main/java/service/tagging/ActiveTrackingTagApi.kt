/*
 * Declares one Retrofit call that posts tag fields and emits the server's status reply once.
 */
package service.tagging

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import service.tagging.datamodel.TagStatusResponse

interface ActiveTrackingTagApi {
    /**
     * The annotation has no path, so the url argument supplies the full target.
     */
    @POST
    fun postTagData(
        @Url url: String,
        @Header("Authorization") companyCode: String,
        @Body data: Map<String, String>
    ): Single<TagStatusResponse>
}
