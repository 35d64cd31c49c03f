/*
 * Implements the add-allocation use case by building its whole dependency chain once, in the
 * constructor, and then delegating each call. The three modules share the given context. The
 * component they form supplies the user provider, config, error handler and API that make up the
 * service wrapped by the repository.
 */
package app.addqty.domain

import android.content.Context
import addasset.di.UserProviderModule
import app.addqty.di.AddQuantityItemDataComponent
import app.addqty.di.AddQuantityItemDataModule
import app.addqty.di.AddQuantityItemEnvironmentModule
import app.addqty.di.AddQuantityItemNetworkModule
import app.addqty.repository.AddEditAllocationRepository
import app.addqty.service.AddEditAllocationApi
import app.addqty.service.AddEditAllocationErrorHandler
import app.addqty.service.AddEditAllocationService
import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable

class AddAllocationInteractor constructor(context: Context) : AddAllocationUseCase {

    private lateinit var addEditRepository: AddEditRepository

    init {
        // Built per interactor instance, so each instance gets its own component and repository.
        val dataComponent: AddQuantityItemDataComponent =
            AddQuantityItemDataComponent.Builder().dataModule(AddQuantityItemDataModule(context))
                .environmentModule(
                    AddQuantityItemEnvironmentModule(context)
                ).endpointModule(AddQuantityItemNetworkModule(context)).build()

        // The user provider comes from the component's data module through a static factory.
        val userProvider = UserProviderModule.providesAddQuantityUserProvider(dataComponent.dataModule)
        val addEditAllocationConfig = dataComponent.buildAddQtyConfig()
        val addEditAllocationErrorHandler = AddEditAllocationErrorHandler(dataComponent.createMicroServiceProvider())
        val addEditAllocationApi = dataComponent.createMicroServiceProvider().createService(AddEditAllocationApi::class.java)

        addEditRepository = AddEditAllocationRepository(
            AddEditAllocationService(
                userProvider,
                addEditAllocationConfig,
                addEditAllocationErrorHandler,
                addEditAllocationApi
            )
        )
    }

    override fun addAllocation(
        assetId: Int,
        addAllocationModel: AddAllocationModel
    ): Completable {
        // Passes the asset id and model through unchanged; the Completable comes from the
        // repository.
        return addEditRepository.addAllocation(assetId,addAllocationModel)
    }

}
