package app.modeldata.domain

import model.repository.datamodel.LandaliaModels
import model.repository.datamodel.ModelItems
import z.b.t

/**
 * Paged lookups; AssetModelInteractor passes pageNo and pageSize to the repository unchanged.
 */
interface AssetModelUseCase {
    fun getModelsByManufacturer(
        manufacturerId: String,
        pageNo: Int,
        pageSize: Int
    ): t<ModelItems>

    fun searchModels(searchQuery: String, pageNo: Int, pageSize: Int): t<ModelItems>

    fun getRangesForModel(modelName: String, pageNo: Int, pageSize: Int): t<LandaliaModels>
}
