/*
 * Implements the allocation contract with hard-coded code lists, passes submissions straight to
 * the injected use case, and checks that the required form strings are non-empty.
 */
package app.addqty.allocation.viewmodel

import app.addqty.domain.AddAllocationUseCase
import com.am.shared.addqty.domain.datamodel.AddAllocationModel
import io.reactivex.Completable
import io.reactivex.Single

class AddAllocationViewModel(
        private val addAllocationInteractor: AddAllocationUseCase) : AddAllocationContract {

    override fun getCodesSecondary(): List<Int> =
                listOf(
                        20674,
                        20680,
                        20675,
                        20699
                )

    override fun getCodesPrimary(): List<Int> =
                listOf(
                        20676,
                        20709
                )

    override fun getCodeSingle(): List<Int> {
        return listOf(20684)
    }

    /**
     * Adds no logic of its own, so completion and errors are exactly those of the use case's
     * Completable.
     */
    override fun addAllocation(allocationType: Int, addAllocationModel: AddAllocationModel):
            Completable = addAllocationInteractor.addAllocation(allocationType, addAllocationModel)

    // The worker is only required when isKeys is false
    override fun validateForm(isKeys: Boolean, allocationString: String, worker: String, stockQty: String): Single<Boolean> =
        Single.just(if (isKeys) {
            // Keys case: true only if both allocationString and stockQty are non-empty, and worker
            // is ignored, e.g. ("A", "", "5") gives true.
            when {
                allocationString.isNotEmpty() -> stockQty.isNotEmpty()
                else -> false
            }
        } else {
            // Here all three strings must be non-empty, so ("A", "", "5") gives false; whitespace
            // counts as content because only emptiness is checked.
            when {
                allocationString.isNotEmpty() && worker.isNotEmpty() -> {
                    if (stockQty.isNotEmpty()) {
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        })

}
