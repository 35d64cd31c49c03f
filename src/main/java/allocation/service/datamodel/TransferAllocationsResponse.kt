/*
 * Holds a Gson-parsed transfer allocation reply and converts it into a domain TransferAllocations,
 * handing one document URL to every entry.
 */
package allocation.service.datamodel

import allocation.model.TransferAllocations
import com.google.gson.annotations.SerializedName

data class TransferAllocationsResponse(
    @SerializedName("response") private val allocationList: List<TransferAllocationResponse>?,
    @SerializedName("totalRecords") private val totalRecords: Int
) {
    /**
     * The response list must be present, because the !! throws when the JSON leaves it out or sets
     * it to null.
     */
    fun toDomainModel(documentUrl: String) = TransferAllocations(
        allocationList = allocationList!!.map { it.toDomainModel(documentUrl) },
        totalRecords = totalRecords
    )
}
