/*
 * Contract for sending an allocation for an id, with completion as the only success signal.
 */
package app.addqty.service

import addqty.datamodel.AddAllocationRequest
import io.reactivex.Completable

interface AllocationService {

    fun add(id: Int, addAllocationRequest: AddAllocationRequest): Completable
}
