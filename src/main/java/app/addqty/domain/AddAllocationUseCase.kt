/*
 * Contract for adding an allocation to an asset; the Completable carries no result.
 */
package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable

interface AddAllocationUseCase {

    fun addAllocation(
        assetId: Int,
        addAllocationModel: AddAllocationModel
    ): Completable
}
