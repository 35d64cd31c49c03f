package tags.model.service

import g0.i0.Body
import g0.i0.GET
import g0.i0.Header
import g0.i0.POST
import g0.i0.Path
import g0.i0.Url
import tags.model.datamodel.TagOnBoardedResponse
import z.b.Completable
import z.b.t

interface TagOnBoardedApi {

    /**
     * basePath is marked encoded, so slashes in the configured endpoint stay path separators.
     * scanCodeId is encoded as a single segment.
     */
    @GET("{basePath}{scanCodeId}")
    fun getIsTagOnBoarded(
        @Header("Authorization") token: String,
        @Path(value = "basePath", encoded = true) basePath: String,
        @Path("scanCodeId") scanCodeId: String
    ): t<TagOnBoardedResponse>

    @POST
    fun onboardTag(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: Map<String, String>
    ): Completable
}
