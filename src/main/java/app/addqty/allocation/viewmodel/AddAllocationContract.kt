/*
 * Declares the allocation screen's operations: three fixed lists of integer codes, submitting an
 * allocation as a Completable, and checking form strings with the result as a Single<Boolean>.
 */
package app.addqty.allocation.viewmodel

import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable
import io.reactivex.Single

interface AddAllocationContract {
    fun getCodesSecondary(): List<Int>
    fun getCodesPrimary(): List<Int>
    fun getCodeSingle(): List<Int>
    fun addAllocation(allocationType: Int, addAllocationModel: AddAllocationModel): Completable
    fun validateForm(
        isKeys: Boolean,
        allocationString: String,
        worker: String,
        stockQty: String
    ): Single<Boolean>
}
