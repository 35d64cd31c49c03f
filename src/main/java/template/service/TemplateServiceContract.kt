/*
 * Contract for single-template lookups by id with model, by id alone, or by range id.
 */
package template.service

import template.model.TemplateModel
import io.reactivex.Single

interface TemplateServiceContract {
    fun findByModel(id: Int, model: String):Single<TemplateModel>

    fun findById(id: Int):Single<TemplateModel>

    fun findByRangeId(rangeId: String):Single<TemplateModel>
}
