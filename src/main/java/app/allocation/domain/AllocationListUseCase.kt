/*
 * Declares the two paged allocation queries offered by the domain layer, each returning a Single
 * with one result; AllocationListInteractor implements it by delegating to the repository.
 */
package app.allocation.domain

import allocation.model.Allocations
import allocation.model.TransferAllocations
import allocation.filters.AllocationListQueryParams
import io.reactivex.Single

interface AllocationListUseCase {

    fun getAllocations(
        initialRowNumber: Int,
        queryParams: AllocationListQueryParams
    ): Single<Allocations>

    fun getQuantityItemAllocations(
        quantityItemIds: String,
        initialRowNumber: Int,
        itemsPerPage: Int,
        filterValues: List<String>
    ): Single<TransferAllocations>

}
