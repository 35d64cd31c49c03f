package app.template.domain

import android.content.Context
import app.network.MicroServiceProvider
import app.templatedata.datamodel.Template
import app.templatedata.datamodel.TemplateAttachment
import app.templatedata.di.TemplateDataComponent
import app.templatedata.di.TemplateDataModule
import app.templatedata.di.TemplateEnvironmentModule
import app.templatedata.di.TemplateNetworkModule
import h.b.c.a0.provider.UserProvider
import io.reactivex.Single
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
     * The end points come from template_endpoints.properties through the template data component;
     * the API is created on the template URL of the current environment.
     */
    init {
        val templateApiEndpoints = TemplateDataComponent(
            TemplateDataModule(context),
            TemplateEnvironmentModule(context),
            TemplateNetworkModule(context)
        ).buildTemplateConfig()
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
}
