/*
 * Declares the Retrofit calls for tag onboarding, each sending an Authorization header: a lookup
 * GET that returns the parsed response and an onboarding POST to a full URL.
 */
package tags.model.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import tags.model.datamodel.TagOnBoardedResponse
import io.reactivex.Completable
import io.reactivex.Single

interface TagOnBoardedApi {

    @GET("{basePath}{scanCodeId}")
    fun getIsTagOnBoarded(
        @Header("Authorization") token: String,
        @Path(value = "basePath", encoded = true) basePath: String,
        @Path("scanCodeId") scanCodeId: String
    ): Single<TagOnBoardedResponse>

    @POST
    fun onboardTag(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Completable
}
