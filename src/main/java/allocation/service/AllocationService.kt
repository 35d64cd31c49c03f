/*
 * Builds each allocation request from endpoint URLs, the user provider and a query map, then calls
 * the Retrofit API. Each call subscribes on the IO scheduler and delivers its result on the
 * Android main thread, so subscribers get results on the main thread. Both methods share
 * buildQueryMap, which always writes limit and offset and adds quantityItemIds or order_by only
 * when a value is given.
 */
package allocation.service

import allocation.filters.AllocationListQueryParams
import allocation.service.datamodel.AllocationsResponse
import allocation.service.datamodel.TransferAllocationsResponse
import app.quantityitem.endpoints.QuantityItemApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single

class AllocationService constructor(
    private val allocationApi: AllocationApi,
    private val quantityItemApiEndpoints: QuantityItemApiEndpoints,
    private val userProvider: UserProviderApi
) : AllocationDataSource {

    /**
     * Query parameter names used by buildQueryMap; relevanceKey is sent as the order_by value, not
     * as a key.
     */
    private val quantityItemIdsKey: String = "quantityItemIds"
    private val limitKey : String = "limit"
    private val offsetKey: String = "offset"
    private val orderByKey : String = "order_by"
    private val relevanceKey : String = "relevance"


    /**
     * The id is formatted into allocationListUrl, companyName is sent as the Authorization header,
     * and the map gets only offset and limit, e.g. offset 20 and limit 10 give {limit=10,
     * offset=20}.
     */
    override fun getAllocations(
        id: Int,
        queryParams: AllocationListQueryParams
    ): Single<AllocationsResponse> =
        allocationApi.getTransferAllocations(
            String.format(quantityItemApiEndpoints.allocationListUrl, id),
            userProvider.companyName,
            buildQueryMap(queryParams.offset, queryParams.limit, null, null),
            queryParams.filterValues
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )

    /**
     * Results are ordered by relevance and the item ids string is sent unchanged, e.g. ids x,
     * offset 0 and limit 25 give {quantityItemIds=x, limit=25, offset=0, order_by=relevance}.
     */
    override fun getTransferAllocations(
        quantityItemIds: String,
        offset: Int,
        limit: Int,
        filterValues: List<String>?
    ): Single<TransferAllocationsResponse> = allocationApi.getAllocations(
        quantityItemApiEndpoints.transferAllocationListUrl,
        userProvider.companyName,
        buildQueryMap(offset, limit, relevanceKey, quantityItemIds),
        filterValues
    ).subscribeOn(
        io.reactivex.schedulers.Schedulers.io()
    ).observeOn(
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    )


    // Optional entries are only added when a value is given.
    private fun buildQueryMap(
        offset: Int,
        limit: Int,
        orderBy: String?,
        quantityItemIds: String?
    ): Map<String, String> {
        return HashMap<String, String>().apply {
            quantityItemIds?.let {
                put(quantityItemIdsKey, it)
            }
            put(limitKey, limit.toString())
            put(offsetKey, offset.toString())

            orderBy?.let{
                put(orderByKey, it)
            }
        }
    }

}
