/*
 * Contract for fetching an asset's service data. The history and open lists take ready-made query
 * maps, while the detail call takes ids and a type string.
 */
package app.asset.service.remote

import app.asset.service.repository.model.AssetServiceResponse
import app.service.details.ServiceDetails
import io.reactivex.Single

interface AssetServiceDataSource {

    fun fetchServiceDetail(assetId: Int, serviceId: Int, serviceType: String): Single<ServiceDetails>
    fun fetchHistoryServices(assetId: Int, params: Map<String, String>): Single<AssetServiceResponse>
    fun fetchOpenServices(assetId: Int, params: Map<String, String>): Single<AssetServiceResponse>

}
