/*
 * Declares the data source behind the allocation use case: the same two paged queries, with the
 * item parameter named itemId, each answered by a Single.
 */
package app.allocation.domain

import allocation.model.Allocations
import allocation.model.TransferAllocations
import allocation.filters.AllocationListQueryParams
import io.reactivex.Single

interface AllocationRepository {

    fun getAllocations(
        initialRowNumber: Int,
        queryParams: AllocationListQueryParams
    ): Single<Allocations>

    fun getQuantityItemAllocations(
        itemId: String,
        initialRowNumber: Int,
        itemsPerPage: Int,
        filterValues: List<String>
    ): Single<TransferAllocations>

}
