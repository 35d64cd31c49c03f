package model.repository

import android.content.Context
import app.exceptions.NoNetworkConnectivityException
import com.am.shared.modeldata.di.DaggerModelDataComponent
import app.model.di.ModelDataModule
import app.model.di.ModelEnvironmentModule
import app.model.di.ModelNetworkModule
import model.repository.datamodel.VendorModels as LandaliaModels
import model.repository.datamodel.ModelDataConverter
import model.repository.datamodel.ModelItems
import app.model.service.ModelServiceApi
import app.model.service.datamodel.AssetModelResponse
import app.model.service.datamodel.ProvidedModelsResponse as LandaliaProvidedModelsResponse
import app.model.service.datamodel.ModelResponse
import app.model.storage.ModelStorage as AssetModelStorageContract
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Reads models from the remote service and can fall back to local storage when connectivity is
 * lost.
 */
class AssetModelRepository : ModelDataConverter, AssetModelRepositoryContract {
    /**
     * Both constructors fill these fields, one through Dagger injection and one by direct
     * assignment.
     */
    @Inject
    lateinit var assetModelServiceContract: ModelServiceApi
    @Inject
    lateinit var assetModelStorageContract: AssetModelStorageContract

    /**
     * Builds the Dagger component from the given context and injects the
     * service and storage contracts into this repository.
     *
     * @param context is used to create the data, environment and network modules.
     */
    constructor(context: Context) : super() {
        DaggerModelDataComponent.builder()
                .modelDataModule(ModelDataModule(context))
                .modelEnvironmentModule(ModelEnvironmentModule(context))
                .modelNetworkModule(ModelNetworkModule(context))
                .build()
                .inject(this)
    }

    /**
     * Creates the repository with explicitly supplied contracts instead of injecting them.
     *
     * @param assetModelServiceContract is the remote model service.
     * @param assetModelStorageContract is the local model storage.
     * @see ModelServiceApi
     * @see AssetModelStorageContract
     */
    constructor(
            assetModelServiceContract: ModelServiceApi,
            assetModelStorageContract: AssetModelStorageContract
    ) : super() {
        this.assetModelServiceContract = assetModelServiceContract
        this.assetModelStorageContract = assetModelStorageContract
    }

    /**
     * Retrieves the models of a manufacturer, falling back to the locally stored models
     * when there is no network connectivity.
     *
     * @param manufacturerId refers the id of the Manufacturer to which the model belong.
     */
    override fun getAllModels(manufacturerId: String, offset: Int, limit: Int): Single<ModelItems> {
        return assetModelServiceContract.getAllModels(manufacturerId, limit, offset)
            .flatMap(Function { response: AssetModelResponse -> Single.just(toModelItemsFromResponse(response)) })
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is NoNetworkConnectivityException) {
                    // Offline, stored models are searched without the manufacturerId, keeping the
                    // same offset and limit.
                    return@onErrorResumeNext assetModelStorageContract.searchModels("", limit, offset)
                        ?.map { records -> toModelItems(records) }
                } else {
                    // Errors other than lost connectivity are passed on unchanged.
                    return@onErrorResumeNext Single.error(throwable)
                }
            }
    }

    /**
     * Searches remote models; saveRequired decides whether results are stored and whether offline
     * fallback is allowed.
     */
    override fun getModelsByManufacturerId(
        query: String,
        offset: Int,
        limit: Int,
        saveRequired: Boolean
    ): Single<ModelItems> {
        return assetModelServiceContract.searchModels(query, limit, offset).flatMap(Function { response:
                                                                                       AssetModelResponse ->
            val models = toModelItemsFromResponse(response)
            // Models are emitted only after saveAll completes, so a failed save fails the whole
            // Single.
            if (saveRequired) {
                // A null entry in response.response throws here, and the Single fails with that
                // error.
                assetModelStorageContract.saveAll(response.response!!.map { modelResponse: ModelResponse? ->
                    ModelRecord(
                            modelResponse!!.model
                    )
                }.toList()).andThen<ModelItems>(Single.just(models))
            } else {
                Single.just(models)
            }
        }).onErrorResumeNext { throwable: Throwable ->
            if (saveRequired) {
                // When saving is required, every error is passed on, including lost connectivity,
                // and stored models are never returned.
                Single.error(throwable)
            } else if (throwable is NoNetworkConnectivityException) {
                // Offline, local storage is searched with the same query, offset and limit as the
                // remote call.
                val result = assetModelStorageContract.searchModels(query, limit, offset)
                result?.map { records -> toModelItems(records) }
            } else {
                Single.error(throwable)
            }
        }
    }

    override fun getVendorModels(
        modelName: String,
        offset: Int,
        limit: Int,
        fallbackRequired: Boolean
    ): Single<LandaliaModels> {
        return assetModelServiceContract.getProvidedModels(
                modelName, offset, limit)
                .map<LandaliaModels>(Function { response: LandaliaProvidedModelsResponse ->
            toLandaliaModels(
                    response)
        })
                .onErrorResumeNext(LandaliaModelsFallback)
    }

    /**
     * Empties the local storage.
     */
    override fun clearCache(): Completable {
        return assetModelStorageContract.clear()
    }

    // Without network connectivity an empty result is returned instead of the error.
    private object LandaliaModelsFallback : Function<Throwable, Single<LandaliaModels>> {
        /**
         * Function.apply declares Exception, so this annotation keeps the override matching for
         * Java callers.
         */
        @Throws(Exception::class)
        override fun apply(error: Throwable): Single<LandaliaModels> {
            if (error is NoNetworkConnectivityException) {
                return Single.just(LandaliaModels(emptyList(), 0))
            }
            return Single.error(error)
        }
    }
}
