/*
 * Builds the whole add-quantity chain once, in the constructor, and afterwards only forwards
 * requests through it. The init block assembles the data component from its data, environment and
 * network modules. From it, init takes the endpoints, a network client that creates the API, a
 * user provider from the data module and an error handler, and wires all four into a service that
 * the repository wraps.
 */
package app.addqty.domain

import android.content.Context
import addasset.di.UserProviderModule
import app.addqty.di.AddQuantityItemDataComponent
import app.addqty.di.AddQuantityItemDataModule
import app.addqty.di.AddQuantityItemEnvironmentModule
import app.addqty.di.AddQuantityItemNetworkModule
import app.addqty.repository.AddEditQuantityItemRepository
import app.addqty.service.AddEditQuantityItemApi
import app.addqty.service.AddEditQuantityItemErrorHandler
import app.addqty.service.AddEditQuantityItemService
import com.am.shared.addqty.domain.datamodel.AddQuantityItemRequestItem
import com.am.shared.addqty.domain.datamodel.AddQuantityItemResponseItem
import io.reactivex.Single

class AddQuantityItemInteractor constructor(context: Context) : AddQuantityItemUseCase {

    /**
     * Assigned in init, so it is always set before addQuantityItem can be called.
     */
    private lateinit var addQuantityItemRepository: AddQuantityItemRepository

    init {
        val dataComponent: AddQuantityItemDataComponent =
            AddQuantityItemDataComponent.Builder().dataModule(AddQuantityItemDataModule(context))
                .environmentModule(
                    AddQuantityItemEnvironmentModule(context)
                ).endpointModule(AddQuantityItemNetworkModule(context)).build()

        val api =
            dataComponent.createMicroServiceProvider()
                .createService(AddEditQuantityItemApi::class.java)
        val userProvider = UserProviderModule.providesAddQuantityUserProvider(dataComponent.dataModule)
        val addQuantityItemServiceConfig = dataComponent.buildAddQtyConfig()
        // The error handler gets its own createMicroServiceProvider call, separate from the one
        // that created the API.
        val addQuantityItemErrorMapper = AddEditQuantityItemErrorHandler(dataComponent.createMicroServiceProvider())
        val addQuantityItemService =
            AddEditQuantityItemService(
                api,
                userProvider,
                addQuantityItemServiceConfig,
                addQuantityItemErrorMapper
            )

        addQuantityItemRepository = AddEditQuantityItemRepository(addQuantityItemService)
    }

    /**
     * Adds no logic: the result and any error come from the repository's Single.
     */
    override fun addQuantityItem(addQuantityItemRequestItem: AddQuantityItemRequestItem): Single<AddQuantityItemResponseItem> {
        return addQuantityItemRepository.addQuantityItem(addQuantityItemRequestItem)
    }
}
