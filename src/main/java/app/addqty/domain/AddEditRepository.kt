/*
 * Repository contract that the interactor delegates allocation adds to, keyed by asset id.
 */
package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable

interface AddEditRepository {

    fun addAllocation(assetId: Int, addAllocationModel: AddAllocationModel):Completable
}
