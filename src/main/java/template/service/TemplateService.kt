/*
 * Each lookup calls the template API with a URL built from the endpoint config and the user's
 * company name, subscribes on the IO scheduler and delivers on the main thread, where the response
 * is mapped to a TemplateModel by the private extensions; a null attachment list stays null.
 */
package template.service

import app.template.model.TemplateAttachmentResponse
import app.template.model.TemplateResponse
import app.templatedata.endpoints.TemplateApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import template.model.TemplateAttachmentModel
import template.model.TemplateModel

/**
 * The template lookups of TemplateServiceContract over the template REST API: a template by id
 * (templates/{id}), the template of a manufacturer's model (templates/manufacturer-model) and the
 * provided template of a product range (templates/range/{rangeId}).
 */
class TemplateService(
    private val templateApi: TemplateApi,
    private val templateApiEndpoints: TemplateApiEndpoints,
    private val userProvider: UserProviderApi
) : TemplateServiceContract {

    /**
     * The manufacturer id goes into the query map as text, so id 12 with model "A" sends
     * manufacturerId=12 and model=A.
     */
    override fun findByModel(id: Int, model: String): Single<TemplateModel> =
        templateApi.fetchTemplatesWithQuery(
            templateApiEndpoints.manufacturerModelUrl,
            userProvider.companyName,
            mapOf("manufacturerId" to id.toString(), "model" to model)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toTemplateModel() }

    /**
     * The id is appended to templateUrl with no separator, so that URL's own ending decides the
     * path.
     */
    override fun findById(id: Int): Single<TemplateModel> =
        templateApi.fetchTemplateById(templateApiEndpoints.templateUrl + id, userProvider.companyName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toTemplateModel() }

    /**
     * Trailing slashes are trimmed before one is added, so a base of "range/" or "range" with id 7
     * both give "range/7".
     */
    override fun findByRangeId(rangeId: String): Single<TemplateModel> =
        templateApi.fetchTemplatesByRange(
            templateApiEndpoints.templateRangeUrl.trimEnd('/') + "/" + rangeId,
            userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toTemplateModel() }

    /** The response's product image URL is the template's image URL. */
    private fun TemplateResponse.toTemplateModel() =
        TemplateModel(
            id,
            manufacturerId,
            manufacturerName,
            model,
            description,
            costCode,
            defaultGroupName,
            defaultGroupId,
            templateName,
            assetCount,
            serviceTemplateCount,
            templateImageId,
            productImageURL,
            templateAttachments?.map { it.toAttachmentModel() },
            rangeId,
            isAmTemplate
        )

    /**
     * A missing attachment id becomes an empty string; the display and file names pass through
     * unchanged.
     */
    private fun TemplateAttachmentResponse.toAttachmentModel() =
        TemplateAttachmentModel(attachmentId.orEmpty(), displayName, fileName)
}
