package template.repository

import template.model.TemplateModel
import z.b.t

/**
 * TemplateRepository implements these lookups by forwarding each to TemplateService2.
 */
interface TemplateRepositoryInterface {
    fun findByModel(id: Int, model: String): t<TemplateModel>
    fun findById(id: Int): t<TemplateModel>
    fun findByRangeId(rangeId: String): t<TemplateModel>
}
