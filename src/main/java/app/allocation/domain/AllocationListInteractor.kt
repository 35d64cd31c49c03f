/*
 * Serves allocation list requests by passing them unchanged to an AllocationRepository, which the
 * allocation data component injects while the object is being built. The constructor's context
 * goes to the environment and network modules, so the repository is set before any getter can run.
 * Each getter returns the repository's Single as is, with no added threading, caching or error
 * handling.
 */
package app.allocation.domain

import android.content.Context
import allocation.model.Allocations
import allocation.model.TransferAllocations
import allocation.filters.AllocationListQueryParams
import app.quantityitem.di.AllocationDataModule
import app.quantityitem.di.AllocationDataComponent
import app.quantityitem.di.QuantityItemEnvironmentModule
import app.quantityitem.di.QuantityItemNetworkModule
import javax.inject.Inject
import io.reactivex.Single

class AllocationListInteractor(
    context: Context
) : AllocationListUseCase {

    /**
     * Unset until the init block's inject call runs; any read before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var allocationRepository: AllocationRepository

    init {
        // Fills allocationRepository through the allocation data component
        AllocationDataComponent.builder()
            .allocationDataModule(AllocationDataModule())
            .quantityItemEnvironmentModule(QuantityItemEnvironmentModule(context))
            .quantityItemNetworkModule(QuantityItemNetworkModule(context))
            .build()
            .inject(this)
    }

    override fun getAllocations(
        initialRowNumber: Int,
        queryParams: AllocationListQueryParams
    ): Single<Allocations> {
        return allocationRepository.getAllocations(initialRowNumber, queryParams)
    }

    override fun getQuantityItemAllocations(
        quantityItemIds: String,
        initialRowNumber: Int,
        itemsPerPage: Int,
        filterValues: List<String>
    ): Single<TransferAllocations> {
        // The parameter quantityItemIds maps onto the repository's itemId name and is passed on as
        // one string, with no splitting.
        return allocationRepository.getQuantityItemAllocations(
            itemId = quantityItemIds,
            initialRowNumber = initialRowNumber,
            itemsPerPage = itemsPerPage,
            filterValues = filterValues
        )
    }
}
