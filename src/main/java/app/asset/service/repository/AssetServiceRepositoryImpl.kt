/*
 * Turns a page offset and sort choice into the query map the data source expects, and forwards
 * detail requests unchanged. Both list calls share buildQueryParams, so they page and sort the
 * same way.
 */
package app.asset.service.repository

import app.asset.service.remote.AssetServiceDataSource
import app.asset.service.repository.model.AssetServiceResponse
import app.service.details.ServiceDetails
import io.reactivex.Single

class AssetServiceRepositoryImpl(
        private val assetService: AssetServiceDataSource
) : AssetServiceRepository {

    private val limitKey = "limit"
    private val offsetKey = "offset"
    private val orderByKey = "order_by"

    /**
     * The minus prefix requests descending completionDate order and the plus prefix requests
     * ascending order.
     */
    private val descendingOrder = "-completionDate"
    private val ascendingOrder = "+completionDate"

    override fun fetchHistoryServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): Single<AssetServiceResponse> {
        return assetService.fetchHistoryServices(assetId, buildQueryParams(offset, sortPreference))
    }

    override fun fetchOpenServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): Single<AssetServiceResponse> {
        return assetService.fetchOpenServices(assetId, buildQueryParams(offset, sortPreference))
    }

    override fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): Single<ServiceDetails> = assetService.fetchServiceDetail(assetId, serviceId, serviceType)

    /**
     * Each call builds a fresh map with a fixed page size of 50. For example, offset 100 with
     * ascending order gives limit=50, offset=100 and order_by=+completionDate. DEFAULT leaves
     * order_by out entirely.
     */
    private fun buildQueryParams(offset: Int, sort: ServiceSortOrder): Map<String, String> {
        val params = hashMapOf<String, String>()

        params[limitKey] = 50.toString()
        params[offsetKey] = offset.toString()

        when (sort) {
            ServiceSortOrder.COMPLETE_SERVICE_DATE_DESCENDING -> params[orderByKey] = descendingOrder
            ServiceSortOrder.COMPLETE_SERVICE_DATE_ASCENDING -> params[orderByKey] = ascendingOrder
            ServiceSortOrder.DEFAULT -> Unit
        }
        return params
    }
}
