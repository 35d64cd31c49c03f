/*
 * Declares the asynchronous lookups for asset models, provided models with range ids, and template
 * details. Each lookup returns a Single that emits one result or an error.
 */
package app.assetmodel.viewmodel

import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import model.details.AssetModelDetails
import model.details.LandaliaModelDetails as ProvidedModelDetails
import io.reactivex.Single

interface AssetModelViewModelContract {
    fun getModelsWithManufacturerId(manufacturerId: String, languageCode: Int, count: Int):
            Single<List<AssetModelDetails>>

    fun getAllModels(searchQuery: String, languageCode: Int, count: Int):
            Single<List<AssetModelDetails>>

    /**
     * Each result pairs a model name with the range id that getProvidedTemplateByRangeId accepts.
     */
    fun getProvidedModels(modelName: String, languageCode: Int, count: Int):
            Single<List<ProvidedModelDetails>>

    fun fetchExistingTemplateDetails(templateId: Int, model: String):
            Single<ExistingTemplateDetailsParcelableItem>

    fun getProvidedTemplateByRangeId(rangeId: String):
            Single<ExistingTemplateDetailsParcelableItem>
}
