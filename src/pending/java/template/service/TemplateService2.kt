package template.service

import template.model.TemplateModel
import z.b.t

/**
 * Same three lookups as TemplateRepositoryInterface; TemplateRepository delegates to these.
 */
interface TemplateService2 {
    fun findByModel(id: Int, model: String):t<TemplateModel>

    fun findById(id: Int):t<TemplateModel>

    fun findByRangeId(rangeId: String):t<TemplateModel>
}
