package allocation.service

import allocation.service.datamodel.AllocationsResponse
import allocation.service.datamodel.TransferAllocationsResponse
import g0.i0.f
import g0.i0.i
import g0.i0.u_2
import g0.i0.y_2
import z.b.t

/**
 * Callers pass the complete url, the Authorization header value and the query map; filterValues
 * goes under the name "filter".
 */
interface AllocationApi {
    @f
    fun getAllocations(
        @y_2 url: String,
        @i("Authorization") authorization: String,
        @u_2 queryParams: Map<String, String>,
        @g0.i0.t("filter") filterValues : List<String>?
    ): t<TransferAllocationsResponse>

    @f
    fun getTransferAllocations(
         @y_2 url : String,
         @i("Authorization") authorization: String,
         @u_2 queryParams: Map<String, String>,
         @g0.i0.t("filter") filterValues : List<String>?
    ) : t<AllocationsResponse>
}
