package allocation.service.datamodel

import allocation.model.Allocations
import h.h.e.u.b

data class AllocationsResponse(
    @b("response")
    private val allocationList : List<AllocationResponse>,
    @b("totalRecords")
    private val totalRecords : Int
) {
    /**
     * totalRecords is copied as received and does not depend on the list size.
     */
    fun toDomainModel() : Allocations = Allocations(
        allocationList.map {
            it.toDomainModel()
        },
        totalRecords
    )
}
