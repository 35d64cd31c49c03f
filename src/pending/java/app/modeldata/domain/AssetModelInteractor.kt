package app.modeldata.domain

import android.content.Context
import app.model.di.ModelDataComponentImpl
import app.model.di.ModelDataModule
import app.model.di.ModelEnvironmentModule
import app.model.di.ModelNetworkModule
import app.modeldata.model.repository.AssetModelRepositoryContract
import model.repository.datamodel.VendorModels as LandaliaModels
import model.repository.datamodel.ModelItems
import javax.inject.Inject
import io.reactivex.Single

class AssetModelInteractor(context: Context) : AssetModelUseCase {

    /**
     * lateinit: reading it before inject(this) throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var assetModelRepositoryContract: AssetModelRepositoryContract

    /**
     * Injection runs in init, so the repository is set before any method can be called. Each
     * instance builds its own component.
     */
    init {
        ModelDataComponentImpl.builder().modelDataModule(ModelDataModule(context)).modelEnvironmentModule(
                ModelEnvironmentModule(context)).modelNetworkModule(ModelNetworkModule(context)).build().inject(this)
    }

    override fun getModelsByManufacturer(
        manufacturerId: String, pageNo: Int, pageSize: Int
    ): Single<ModelItems> {
        return assetModelRepositoryContract.getAllModels(manufacturerId, pageNo, pageSize)
    }

    override fun searchModels(searchQuery: String, pageNo: Int, pageSize: Int): Single<ModelItems> {
        return assetModelRepositoryContract.searchModels(searchQuery, pageNo, pageSize)
    }

    override fun getRangesForModel(
        modelName: String, pageNo: Int, pageSize: Int
    ): Single<LandaliaModels> {
        return assetModelRepositoryContract.getLandaliaModels(modelName, pageNo, pageSize)
    }
}
