/*
 * Adapts the domain allocation contract onto AllocationService by wrapping the domain model in an
 * AddAllocationRequest. The service's Completable is returned unchanged, so its threading and
 * error mapping apply as they are.
 */
package app.addqty.repository

import app.addqty.domain.AddEditRepository
import app.addqty.service.AllocationService
import addqty.datamodel.AddAllocationRequest
import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable

class AddEditAllocationRepository constructor(
    private val addEditAllocationService: AllocationService
) : AddEditRepository {

    override fun addAllocation(id: Int, addAllocationModel: AddAllocationModel): Completable {
        return addEditAllocationService.add(
            id,
            AddAllocationRequest(addAllocationModel)
        )
    }

}
