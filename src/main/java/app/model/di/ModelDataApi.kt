package app.model.di

import app.model.service.ModelServiceApi
import app.model.storage.ModelStorage
import model.repository.AssetModelRepository

/**
 * The model data component: the service and storage it provides and the repository it injects.
 */
interface ModelDataApi {
    fun createRepository(): ModelServiceApi

    fun createStorage(): ModelStorage

    fun inject(assetModelRepository: AssetModelRepository)
}
