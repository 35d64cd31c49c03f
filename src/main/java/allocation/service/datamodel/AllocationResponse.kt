/*
 * Gson-bound shape of one allocation record, with JSON keys fixed by @SerializedName on private
 * fields, plus a conversion to the domain Allocation. Nested code/value objects are converted
 * through CodeValueResponse; only unitName is defaulted to an empty string, and the other nullable
 * texts stay null.
 */
package allocation.service.datamodel

import allocation.model.Allocation
import com.google.gson.annotations.SerializedName

data class AllocationResponse(
    @SerializedName("allocationId")
    private val allocationId : Int,
    @SerializedName("allocationName")
    private val allocationName : String?,
    @SerializedName("allocationType")
    private val allocationType : CodeValueResponse,
    @SerializedName("responsibleEmployeeId")
    private val responsibleEmployeeId : Int,
    @SerializedName("responsibleEmployeeName")
    private val responsibleEmployeeName : String?,
    @SerializedName("responsibleEmployeePhoneNo")
    private val responsibleEmployeePhoneNo : String?,
    @SerializedName("stockQuantity")
    private val stockQuantity : Double,
    @SerializedName("unitName")
    private val unitName : String?,
    @SerializedName("storageLocation")
    private val storageLocation : String?,
    @SerializedName("allocationStatus")
    private val allocationStatus : CodeValueResponse,
    @SerializedName("mainAllocation")
    private val mainAllocation : CodeValueResponse?
) {
    /**
     * Arguments are positional, so their order must match the Allocation constructor. A missing
     * mainAllocation stays null, while allocationType and allocationStatus are dereferenced
     * directly, so the JSON must contain them.
     */
    fun toDomainModel() =
        Allocation(
            allocationId,
            allocationName,
            allocationType.toDomainModel(),
            responsibleEmployeeId,
            responsibleEmployeeName,
            responsibleEmployeePhoneNo,
            stockQuantity,
            unitName.orEmpty(),
            storageLocation,
            allocationStatus.toDomainModel(),
            mainAllocation?.toDomainModel()
        )
}
