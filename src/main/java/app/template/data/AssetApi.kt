/*
 * Declares Retrofit endpoints that return RxJava Singles: a template search against a caller-built
 * URL, and a template's service templates.
 */
package app.template.data

import app.asset.service.response.AssetServiceResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import io.reactivex.Single

interface AssetApi {
    @GET
    fun searchAssets(@Url url: String): Single<TemplateResponse>

    /**
     * Paging and ordering are fixed here: at most 250 results, sorted by frequency.
     */
    @GET("unique-asset/template/{templateId}/service_templates?offset=0&limit=250&isAttachmentRequired=true&order_by=frequency")
    fun getServiceTemplates(@Path("templateId") templateId: Int): Single<AssetServiceResponseModel>
}
