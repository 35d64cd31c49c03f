/*
 * Paged queries over asset models, each returning a Single that emits one page chosen by pageNo
 * and pageSize.
 */
package app.modeldata.domain

import model.repository.datamodel.VendorModels as LandaliaModels
import model.repository.datamodel.ModelItems
import io.reactivex.Single

interface AssetModelUseCase {
    fun getModelsByManufacturer(
        manufacturerId: String,
        pageNo: Int,
        pageSize: Int
    ): Single<ModelItems>

    fun searchModels(searchQuery: String, pageNo: Int, pageSize: Int): Single<ModelItems>

    /**
     * Returns VendorModels under its import alias LandaliaModels.
     */
    fun getRangesForModel(modelName: String, pageNo: Int, pageSize: Int): Single<LandaliaModels>
}
