package allocation.service.datamodel

import allocation.model.Allocation
import h.h.e.u.b

data class AllocationResponse(
    @b("allocationId")
    private val allocationId : Int,
    @b("allocationName")
    private val allocationName : String?,
    @b("allocationType")
    private val allocationType : CodeValueResponse,
    @b("responsibleEmployeeId")
    private val responsibleEmployeeId : Int,
    @b("responsibleEmployeeName")
    private val responsibleEmployeeName : String?,
    @b("responsibleEmployeePhoneNo")
    private val responsibleEmployeePhoneNo : String?,
    @b("stockQuantity")
    private val stockQuantity : Double,
    @b("unitName")
    private val unitName : String?,
    @b("storageLocation")
    private val storageLocation : String?,
    @b("allocationStatus")
    private val allocationStatus : CodeValueResponse,
    @b("mainAllocation")
    private val mainAllocation : CodeValueResponse?
) {
    /**
     * allocationType and allocationStatus are non-null and always converted. A null mainAllocation
     * stays null in the domain model, and the nullable strings pass through unchanged.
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
            unitName,
            storageLocation,
            allocationStatus.toDomainModel(),
            mainAllocation?.toDomainModel()
        )
}
