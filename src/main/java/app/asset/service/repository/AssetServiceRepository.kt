/*
 * Repository contract that callers use to page and sort an asset's service lists by offset and
 * ServiceSortOrder, and to load one service's details by ids and type.
 */
package app.asset.service.repository

import app.asset.service.repository.model.AssetServiceResponse
import app.service.details.ServiceDetails
import io.reactivex.Single

interface AssetServiceRepository {

    fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): Single<ServiceDetails>
    fun fetchOpenServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): Single<AssetServiceResponse>
    fun fetchHistoryServices(assetId: Int, offset: Int, sortPreference: ServiceSortOrder): Single<AssetServiceResponse>

}
