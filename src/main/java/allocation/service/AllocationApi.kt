/*
 * Retrofit endpoints for the two allocation lists. Each call takes the full URL at call time, an
 * Authorization header, extra query pairs from a map and a repeatable filter parameter, and
 * returns the parsed body as a single-value stream.
 */
package allocation.service

import allocation.service.datamodel.AllocationsResponse
import allocation.service.datamodel.TransferAllocationsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

interface AllocationApi {
    @GET
    fun getAllocations(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @QueryMap queryParams: Map<String, String>,
        @retrofit2.http.Query("filter") filterValues : List<String>?
    ): Single<TransferAllocationsResponse>

    /**
     * Returns AllocationsResponse; AllocationService uses this one for the id-based allocation
     * list.
     */
    @GET
    fun getTransferAllocations(
         @Url url : String,
         @Header("Authorization") authorization: String,
         @QueryMap queryParams: Map<String, String>,
         @retrofit2.http.Query("filter") filterValues : List<String>?
    ) : Single<AllocationsResponse>
}
