package app.asset.service.repository

import app.asset.service.repository.model.AssetServiceResponse
import app.service.details.ServiceDetails
import z.b.t

/**
 * Callers pass a paging offset and a sort choice. The query map is built below this layer.
 */
interface AssetServiceRepository {

    fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): t<ServiceDetails>
    /**
     * Open and history lists take the same arguments and return the same response type.
     */
    fun fetchOpenServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): t<AssetServiceResponse>
    fun fetchHistoryServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): t<AssetServiceResponse>

}
