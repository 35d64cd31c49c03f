/*
 * Holds one page of allocation records under the "response" key along with the server's
 * totalRecords count, and converts each record in order to build the domain Allocations.
 */
package allocation.service.datamodel

import allocation.model.Allocations
import com.google.gson.annotations.SerializedName

data class AllocationsResponse(
    @SerializedName("response")
    private val allocationList : List<AllocationResponse>,
    @SerializedName("totalRecords")
    private val totalRecords : Int
) {
    fun toDomainModel() : Allocations = Allocations(
        allocationList.map {
            it.toDomainModel()
        },
        totalRecords
    )
}
