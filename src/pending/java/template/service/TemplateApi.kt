package template.service

import app.template.model.TemplateResponse
import g0.i0.f
import g0.i0.i
import g0.i0.u_2
import g0.i0.y_2
import z.b.t

/**
 * All three calls take a url built by the caller and a token under the name Authorization, and
 * return TemplateResponse, not TemplateModel.
 */
interface TemplateApi {
    @f
    fun fetchTemplatesByRange(
        @y_2 url: String,
        @i("Authorization") bearerToken: String
    ): t<TemplateResponse>

    @f
    fun fetchTemplateById(
        @y_2 url: String,
        @i("Authorization") bearerToken: String
    ): t<TemplateResponse>

    @f
    fun fetchTemplatesWithQuery(
        @y_2 url: String,
        @i("Authorization") bearerToken: String,
        @u_2 query: Map<String,String>
    ): t<TemplateResponse>
}
