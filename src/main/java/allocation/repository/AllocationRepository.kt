/*
 * Implements the inventory allocation repository on top of an allocation data source, turning each
 * raw response Single into its domain model with map. The document URL given at construction is
 * used only when mapping transfer allocations.
 */
package allocation.repository

import app.allocation.domain.AllocationRepository as InventoryAllocationRepository
import allocation.filters.AllocationListQueryParams
import allocation.model.Allocations
import allocation.service.AllocationDataSource
import io.reactivex.Single

class AllocationRepository(
    private val allocationService: AllocationDataSource,
    private val documentUrl: String
) : InventoryAllocationRepository {

    override fun getAllocations(
        initialRowNumber: Int,
        queryParams: AllocationListQueryParams
    ): Single<Allocations> =
        allocationService.getAllocations(initialRowNumber, queryParams).map { it.toDomainModel() }

    /**
     * itemId is passed as the data source's quantityItemIds argument, and filterValues are
     * forwarded unchanged.
     */
    override fun getQuantityItemAllocations(
        itemId : String,
        initialRowNumber : Int,
        itemsPerPage : Int,
        filterValues : List<String>) =  allocationService.getTransferAllocations(itemId, initialRowNumber, itemsPerPage, filterValues).map {
        it.toDomainModel(documentUrl)
    }
}
