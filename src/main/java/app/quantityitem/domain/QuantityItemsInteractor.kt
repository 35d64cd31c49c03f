package app.quantityitem.domain

import android.content.Context
import app.quantityitem.datamodel.QuantityItems
import app.quantityitem.di.QuantityItemDataComponent
import app.quantityitem.di.QuantityItemDataModule
import app.quantityitem.di.QuantityItemEnvironmentModule
import app.quantityitem.di.QuantityItemNetworkModule
import quantityitem.filters.QuantityItemQueryParams
import quantityitem.repository.QuantityItemSource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implements [QuantityItemsUseCase] to provide quantityitem related operations.
 *
 * Note that this class is only responsible for [QuantityItemDataComponent] handling.
 * All real deal is communicated directly to [QuantityItemApi] by means of [QuantityItemSource].
 */
class QuantityItemsInteractor @Inject constructor(context: Context) : QuantityItemsUseCase {

    @Inject
    lateinit var quantityItemRepository: QuantityItemSource

    /**
     * The repository comes from this component, not from the caller's graph. Every instance builds
     * its own component and modules from the given context.
     */
    init {
        QuantityItemDataComponent
                .builder()
                .quantityItemDataModule(QuantityItemDataModule(context))
                .quantityItemEnvironmentModule(QuantityItemEnvironmentModule(context))
                .quantityItemNetworkModule(QuantityItemNetworkModule(context))
                .build()
                .inject(this)
    }

    /**
     * Returns filtered quantity items with given filter.
     *
     * @param queryParams The query parameters to filter items
     */
    override fun getItems(queryParams: QuantityItemQueryParams): Single<QuantityItems> {
        // Results and errors pass straight through from the repository without mapping.
        return quantityItemRepository.getQuantityItems(queryParams)
    }
}
