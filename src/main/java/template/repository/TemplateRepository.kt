/*
 * Repository that hands each template lookup straight to the injected TemplateServiceContract and
 * returns its Single unchanged, with no caching or mapping.
 */
package template.repository

import template.model.TemplateModel
import template.service.TemplateServiceContract
import io.reactivex.Single

class TemplateRepository (private var templateService: TemplateServiceContract): TemplateRepositoryInterface {
    /**
     * Emission, errors and threading all come from the service's Single; nothing subscribes here.
     */
    override fun findByModel(id: Int, model: String): Single<TemplateModel> {
        return templateService.findByModel(id, model)
    }
    override fun findById(id: Int): Single<TemplateModel> {
        return templateService.findById(id)
    }
    override fun findByRangeId(rangeId: String): Single<TemplateModel> {
        return templateService.findByRangeId(rangeId)
    }
}
