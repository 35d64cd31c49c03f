/*
 * Implements AssetModelViewModelContract by passing each query to AssetModelUseCase or
 * TemplateUseCase. The result is mapped inside the returned Single into a presentation type. Model
 * queries reduce ModelItems to AssetModelDetails that carry only the name. Range queries produce
 * ProvidedModelDetails pairs of model name and range id. Template queries wrap the Template in
 * ExistingTemplateDetailsParcelableItem. The class keeps no state, and nothing is mapped until the
 * interactor's Single emits.
 */
package app.assetmodel.viewmodel

import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.modeldata.domain.AssetModelUseCase
import app.template.domain.TemplateUseCase
import app.templatedata.datamodel.Template
import model.details.AssetModelDetails
import model.details.LandaliaModelDetails as ProvidedModelDetails
import model.repository.datamodel.ModelItems
import model.repository.datamodel.VendorModels as ProvidedModels
import io.reactivex.functions.Function
import io.reactivex.Single

class AssetModelViewModel(
    private val assetModelInteractor: AssetModelUseCase,
    private val templateInteractor: TemplateUseCase
) : AssetModelViewModelContract {

    /**
     * The interactor resolves the provided template from the range id, and mapTemplate wraps the
     * result.
     */
    override fun getProvidedTemplateByRangeId(rangeId: String): Single<ExistingTemplateDetailsParcelableItem> {
        val mapped = templateInteractor.getProvidedTemplateByRangeId(rangeId).map(Function<Template, ExistingTemplateDetailsParcelableItem> {
                template -> mapTemplate(template)
        })
        return mapped
    }

    /**
     * templateId and model go to the interactor unchanged. A failure from the interactor passes
     * through map as the Single's error.
     */
    override fun fetchExistingTemplateDetails(templateId: Int, model: String): Single<ExistingTemplateDetailsParcelableItem> {
        val mapped = templateInteractor.fetchExistingTemplateDetails(templateId, model).map(Function<Template, ExistingTemplateDetailsParcelableItem> {
                template -> mapTemplate(template)
        } )

        return mapped
    }

    /**
     * languageCode and count are passed through unchanged, so any limit on result size is applied
     * by the interactor.
     */
    override fun getModelsWithManufacturerId(manufacturerId: String, languageCode: Int, count: Int): Single<List<AssetModelDetails>> {
        val mapped = assetModelInteractor.getModelsByManufacturer(manufacturerId,
                languageCode, count).map( Function<ModelItems, List<AssetModelDetails>> {
            it ->  mapModels(it)
            } )
        return mapped
    }

    /**
     * This differs from getModelsWithManufacturerId only in the interactor call; both share
     * mapModels.
     */
    override fun getAllModels(searchQuery: String, languageCode: Int, count: Int): Single<List<AssetModelDetails>> {
        val mapped = assetModelInteractor.searchModels(searchQuery, languageCode, count).map(Function<ModelItems, List<AssetModelDetails>> {
            it -> mapModels(it)
        })
        return mapped
    }

    override fun getProvidedModels(modelName: String, languageCode: Int, count: Int): Single<List<ProvidedModelDetails>> {
        val mapped = assetModelInteractor.getRangesForModel(modelName,
                languageCode, count).map( Function<ProvidedModels, List<ProvidedModelDetails>> {
            // Each productItem becomes one pair in the same order. A null modelName or rangeId
            // throws inside map, so the Single errors instead of emitting a partial list.
            providedModels -> providedModels.productItems.map {
                ProvidedModelDetails(
                        it.modelName!!,
                        it.rangeId!!
                ) }
        } )
        return mapped
    }

    /**
     * The output preserves the order of modelItemList. An empty list maps to an empty result. A
     * null modelName throws, which errors the whole Single.
     */
    private fun mapModels(modelItems: ModelItems): List<AssetModelDetails> {
        return modelItems.modelItemList.map {
            AssetModelDetails(
                    it.modelName!!
            ) }
    }

    /**
     * The template is passed to the item's constructor as it is, with no field mapping.
     */
    private fun mapTemplate(template: Template): ExistingTemplateDetailsParcelableItem {
        return ExistingTemplateDetailsParcelableItem(
                template
        )
    }
}
