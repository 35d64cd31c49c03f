package app.model.di

import app.model.service.ModelServiceApi
import app.model.storage.ModelStorage
import model.repository.AssetModelRepository

/**
 * Declares no members, so implementing it requires nothing.
 */
interface ModelDataApi {
    fun createRepository(): ModelServiceApi

    fun createStorage(): ModelStorage

    fun inject(assetModelRepository: AssetModelRepository)
}
