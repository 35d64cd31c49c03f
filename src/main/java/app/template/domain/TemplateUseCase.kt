package app.template.domain

import app.templatedata.datamodel.Template
import io.reactivex.Single

/**
 * Template reads of the add-asset and tool detail screens: a template by id, the existing
 * template of a model, and the provided template of a product range.
 */
interface TemplateUseCase {

    fun getTemplate(templateId: Int): Single<Template>

    fun fetchExistingTemplateDetails(templateId: Int, model: String): Single<Template>

    fun getProvidedTemplateByRangeId(rangeId: String): Single<Template>
}
