/*
 * Retrofit declarations for template fetches: each call takes the full request URL through @Url
 * and a caller-built Authorization header, and returns an RxJava Single of TemplateResponse.
 */
package template.service

import app.template.model.TemplateResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

interface TemplateApi {
    @GET
    fun fetchTemplatesByRange(
        @Url url: String,
        @Header("Authorization") bearerToken: String
    ): Single<TemplateResponse>

    @GET
    fun fetchTemplateById(
        @Url url: String,
        @Header("Authorization") bearerToken: String
    ): Single<TemplateResponse>

    /**
     * Map entries become query parameters; Retrofit rejects null keys or values.
     */
    @GET
    fun fetchTemplatesWithQuery(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @QueryMap query: Map<String,String>
    ): Single<TemplateResponse>
}
