package app.asset.service.remote

import app.asset.service.response.AssetServiceResponseModel
import app.service.details.ServiceDetails
import g0.i0.f
import g0.i0.s_2
import g0.i0.u_2
import z.b.t

/**
 * The list endpoints return AssetServiceResponseModel, which must be mapped. The detail endpoint
 * returns ServiceDetails directly.
 */
interface AssetServiceApi {

    @f("assets/{assetId}/history-services")
    fun getHistoryServices(
            @s_2("assetId") assetId: Int,
            @u_2 params: Map<String, String>
    ): t<AssetServiceResponseModel>

    /**
     * The data source passes its serviceType argument here as serviceStatus.
     */
    @f("assets/{assetId}/service/{serviceId}")
    fun getServiceDetail(
            @s_2("assetId") assetId: Int,
            @s_2("serviceId") serviceId: Int,
            @g0.i0.t("serviceStatus") serviceStatus: String
    ): t<ServiceDetails>

    @f("assets/{assetId}/open-services")
    fun getOpenServices(
            @s_2("assetId") assetId: Int,
            @u_2 params: Map<String, String>
    ): t<AssetServiceResponseModel>
}
