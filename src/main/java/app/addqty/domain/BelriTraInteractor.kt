package app.addqty.domain

import android.content.Context
import addasset.di.UserProviderModule
import app.addqty.di.BelriTraDataComponent
import app.addqty.di.BelriTraDataModule
import app.addqty.di.BelriTraEnvironmentModule
import app.addqty.di.BelriTraNetworkModule
import app.addqty.repository.AddEditQuantityItemRepository
import app.addqty.service.AddEditQuantityItemApi
import app.addqty.service.AddEditQuantityItemErrorHandler
import app.addqty.service.AddEditQuantityItemService
import com.am.shared.addqty.domain.datamodel.BelriTraRequestItem
import com.am.shared.addqty.domain.datamodel.BelriTraResponseItem
import io.reactivex.Single

/**
 * Each instance builds its own component, API and service, so repeated construction repeats all of
 * this wiring.
 */
class BelriTraInteractor constructor(context: Context) : BelriTraUseCase {

    private lateinit var belriTraRepository: BelriTraRepository

    init {
        val dataComponent: BelriTraDataComponent =
            BelriTraDataComponent.Builder().dataModule(BelriTraDataModule(context))
                .environmentModule(
                    BelriTraEnvironmentModule(context)
                ).endpointModule(BelriTraNetworkModule(context)).build()

        val api =
            dataComponent.createMicroServiceProvider()
                .createService(AddEditQuantityItemApi::class.java)
        val userProvider = UserProviderModule.providesAddQuantityUserProvider(dataComponent.dataModule)
        val belriTraServiceConfig = dataComponent.buildAddQtyConfig()
        val belriTraErrorMapper = AddEditQuantityItemErrorHandler(dataComponent.createMicroServiceProvider())
        // The API comes first here, unlike the argument order of AddEditAllocationService.
        val belriTraService =
            AddEditQuantityItemService(
                api,
                userProvider,
                belriTraServiceConfig,
                belriTraErrorMapper
            )

        // Assigned in init, so the lateinit field is set before belriTra can run.
        belriTraRepository = AddEditQuantityItemRepository(belriTraService)
    }

    override fun belriTra(belriTraRequestItem: BelriTraRequestItem): Single<BelriTraResponseItem> {
        // The non-null request goes to a repository that would also accept null; the Single is
        // returned as is.
        return belriTraRepository.belriTra(belriTraRequestItem)
    }
}
