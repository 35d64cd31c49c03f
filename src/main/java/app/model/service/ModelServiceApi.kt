/*
 * Contract for paged model lookups returning Singles: two calls page asset models by limit and
 * offset, and one pages provided models by page number and size.
 */
package app.model.service

import app.model.service.datamodel.AssetModelResponse
import app.model.service.datamodel.ProvidedModelsResponse
import io.reactivex.Single

interface ModelServiceApi {

    fun getAllModels(
        manufacturerId: String,
        limit: Int,
        offset: Int
    ): Single<AssetModelResponse>

    fun searchModels(
        searchQuery: String,
        limit: Int,
        offset: Int
    ): Single<AssetModelResponse>

    fun getProvidedModels(
        modelName: String,
        pageSize: Int,
        page: Int
    ): Single<ProvidedModelsResponse>
}
