package template.repository

import template.model.TemplateModel
import io.reactivex.Single

/**
 * TemplateRepository implements these lookups by forwarding each to TemplateServiceContract.
 */
interface TemplateRepositoryInterface {
    fun findByModel(id: Int, model: String): Single<TemplateModel>
    fun findById(id: Int): Single<TemplateModel>
    fun findByRangeId(rangeId: String): Single<TemplateModel>
}
