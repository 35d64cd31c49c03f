package allocation.repository

import allocation.domain.InventoryAllocationRepository
import allocation.filters.AllocationListQueryParams
import allocation.model.Allocations
import allocation.service.AllocationDataSource
import io.reactivex.Single

/**
 * Maps data-source responses into domain models.
 */
class AllocationRepository(
    private val allocationService: AllocationDataSource,
    private val documentUrl: String
) : InventoryAllocationRepository {

    override fun getAllocations(
        id: Int,
        queryParams: AllocationListQueryParams
    ): Single<Allocations> =
        allocationService.getAllocations(id, queryParams).map { it.toDomainModel() }

    /**
     * documentUrl is passed only into this mapping; plain allocations are mapped without it.
     */
    override fun getTransferAllocations(
        quantityItemIds : String,
        offset : Int,
        limit : Int,
        filterValues : List<String>?) =  allocationService.getTransferAllocations(quantityItemIds, offset, limit, filterValues).map {
        it.toDomainModel(documentUrl)
    }
}
