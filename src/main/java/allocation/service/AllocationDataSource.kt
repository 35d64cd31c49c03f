/*
 * Contract for fetching the two raw allocation list responses as single-value streams: one by
 * numeric id with list query params, the other by item ids with explicit paging and optional
 * filters.
 */
package allocation.service

import allocation.filters.AllocationListQueryParams
import allocation.service.datamodel.AllocationsResponse
import allocation.service.datamodel.TransferAllocationsResponse
import io.reactivex.Single

interface AllocationDataSource {

    fun getAllocations(
        id: Int,
        queryParams: AllocationListQueryParams
    ): Single<AllocationsResponse>

    fun getTransferAllocations(
        quantityItemIds: String,
        offset : Int,
        limit : Int,
        filterValues:  List<String>?
    ) : Single<TransferAllocationsResponse>

}
