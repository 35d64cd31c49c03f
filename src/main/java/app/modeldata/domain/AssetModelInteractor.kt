/*
 * Implements AssetModelUseCase by forwarding each paged query to an AssetModelRepositoryContract.
 * The init block builds the model data component from three modules that share the same Context
 * and creates the repository from that component's service and storage, so each call on the
 * interactor goes straight to that repository.
 */
package app.modeldata.domain

import android.content.Context
import com.am.shared.modeldata.di.DaggerModelDataComponent
import app.model.di.ModelDataModule
import app.model.di.ModelEnvironmentModule
import app.model.di.ModelNetworkModule
import model.repository.AssetModelRepository
import model.repository.AssetModelRepositoryContract
import model.repository.datamodel.VendorModels as LandaliaModels
import model.repository.datamodel.ModelItems
import javax.inject.Inject
import io.reactivex.Single

class AssetModelInteractor(context: Context) : AssetModelUseCase {

    /**
     * Assigned directly in init rather than filled by injection, so it is set before any use-case
     * method can run.
     */
    @Inject
    lateinit var assetModelRepositoryContract: AssetModelRepositoryContract

    init {
        // The data component injects repositories only, so the repository is built from the
        // service and storage it provides (as DaggerManufacturerDataComponent.inject does).
        val component = DaggerModelDataComponent.builder().modelDataModule(ModelDataModule(context)).modelEnvironmentModule(
                ModelEnvironmentModule(context)).modelNetworkModule(ModelNetworkModule(context)).build()
        // The service comes from createRepository and the storage from createStorage, in that
        // constructor order.
        assetModelRepositoryContract = AssetModelRepository(component.createRepository(), component.createStorage())
    }

    override fun getModelsByManufacturer(
        manufacturerId: String, pageNo: Int, pageSize: Int
    ): Single<ModelItems> {
        // Maps to getAllModels with the manufacturer id and paging values passed through
        // unchanged.
        return assetModelRepositoryContract.getAllModels(manufacturerId, pageNo, pageSize)
    }

    override fun searchModels(searchQuery: String, pageNo: Int, pageSize: Int): Single<ModelItems> {
        // The search query fills the id argument of getModelsByManufacturerId, and the final flag
        // is fixed at false.
        return assetModelRepositoryContract.getModelsByManufacturerId(searchQuery, pageNo, pageSize, false)
    }

    override fun getRangesForModel(
        modelName: String, pageNo: Int, pageSize: Int
    ): Single<LandaliaModels> {
        // The model name is passed to getVendorModels with the flag fixed at false; LandaliaModels
        // is the imported alias of VendorModels.
        return assetModelRepositoryContract.getVendorModels(modelName, pageNo, pageSize, false)
    }
}
