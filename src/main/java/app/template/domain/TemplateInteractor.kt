package app.template.domain

import android.content.Context
import app.network.MicroServiceProvider
import app.templatedata.datamodel.Template
import app.templatedata.datamodel.TemplateAttachment
import app.config.EnvironmentConfig
import app.config.EnvironmentSettings
import app.templatedata.endpoints.TemplateApiEndpoints
import app.templatedata.endpoints.TemplateEndpointsConfig
import h.b.c.a0.provider.UserProvider
import io.reactivex.Single
import java.io.IOException
import java.util.Properties
import network.config.NetworkConfig
import template.model.TemplateModel
import template.repository.TemplateRepository
import template.repository.TemplateRepositoryInterface
import template.service.TemplateApi
import template.service.TemplateService

/**
 * Template reads of the manufacturer and model screens, over the template repository of the
 * current environment's template end points.
 */
class TemplateInteractor(context: Context) : TemplateUseCase {

    private val templateRepository: TemplateRepositoryInterface

    /**
     * The end points come from template_endpoints.properties; the API is created on the template
     * URL of the current environment.
     */
    init {
        val templateApiEndpoints = TemplateEndpointsReader(context, EnvironmentConfig(context)).getApiEndpoints()
        val templateApi = MicroServiceProvider(NetworkConfig(context, templateApiEndpoints.templateUrl))
            .create(TemplateApi::class.java)
        templateRepository = TemplateRepository(
            TemplateService(templateApi, templateApiEndpoints, UserProvider(context))
        )
    }

    override fun getTemplate(templateId: Int): Single<Template> =
        templateRepository.findById(templateId).map { it.toTemplate() }

    override fun fetchExistingTemplateDetails(templateId: Int, model: String): Single<Template> =
        templateRepository.findByModel(templateId, model).map { it.toTemplate() }

    override fun getProvidedTemplateByRangeId(rangeId: String): Single<Template> =
        templateRepository.findByRangeId(rangeId).map { it.toTemplate() }

    private fun TemplateModel.toTemplate() =
        Template(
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
            templateImageUrl,
            templateAttachments?.map { TemplateAttachment(it.attachmentId, it.displayName, it.fileName) },
            rangeId,
            isAmTemplate
        )

    /**
     * Reads the template end points: templates and manufacturer-model on the base URL, range on the
     * asset management URL, documents on the document management URL. A missing file or key leaves
     * that end point empty.
     */
    private class TemplateEndpointsReader(context: Context, environmentConfig: EnvironmentSettings) :
        TemplateEndpointsConfig(context, environmentConfig) {

        fun getApiEndpoints(): TemplateApiEndpoints {
            val properties = Properties()
            try {
                context.assets.open(templateEndpointsFile).use { properties.load(it) }
            } catch (e: IOException) {
            }
            val attributes = environmentConfig.getEnvironmentAttributes()
            return TemplateApiEndpoints(
                attributes.baseUrl + properties.getProperty(templateEndpoint, emptyString),
                attributes.documentMgmtUrl + properties.getProperty(documentEndpoint, emptyString),
                attributes.baseUrl + properties.getProperty(manufacturerModelEndpoint, emptyString),
                attributes.assetMgmtUrl + properties.getProperty(templateRangeEndpoint, emptyString),
                attributes.debugOn
            )
        }
    }
}
