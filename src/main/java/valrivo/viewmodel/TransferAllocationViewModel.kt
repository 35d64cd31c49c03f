/*
 * Builds a page of transfer allocations by combining the allocations for the given quantity items
 * with the current transfer cart. Both sources are Singles zipped together, so the result emits
 * only after both succeed and fails if either fails. Each allocation is copied into a
 * TransferAllocationItem with a default target status. Cart entries with a matching allocation id
 * then override its transfer quantity and target status.
 */
package valrivo.viewmodel

import android.content.Context
import app.allocation.domain.AllocationListUseCase
import model.allocation.AllocationStatusType
import app.transfer.cart.ViewCartInteractor
import com.landalia.mobile.ontrack3.R
import feature.quantityitem.valrivo.datamodel.CodeValueItem
import feature.quantityitem.valrivo.datamodel.TransferAllocationItem
import feature.quantityitem.valrivo.datamodel.TransferAllocationsItem
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Reads allocations from the allocation use case and cart entries from the cart interactor, and
 * keeps no state between calls.
 */
class TransferAllocationViewModel(private val allocationListInteractor: AllocationListUseCase,
                                  private val viewTransferCartInteractor: ViewCartInteractor)
    : TransferAllocationProvider {
    /**
     * The context is used only to resolve localized labels for default target statuses, and
     * pageIndex and count page only the allocation query.
     */
    override fun getTransferAllocations(quantityItemIds: String, allocTypes: List<String>?, pageIndex: Int, count: Int, context: Context)
            : Single<TransferAllocationsItem> {

        // A null allocTypes list is passed on as an empty list, so the use case never receives
        // null.
        val transferAllocations = allocationListInteractor.getQuantityItemAllocations(quantityItemIds, pageIndex, count, allocTypes.orEmpty())

        // The cart query takes only the item ids and no paging, so it may return entries whose
        // allocations are not in the current page; those are skipped below.
        val transferCartItems = viewTransferCartInteractor.getQuantityItems(quantityItemIds)

        //both allocation and transfer cart context should be available
        return Single.zip(transferAllocations, transferCartItems, BiFunction { transferAllocations, transferItemList ->
            val allocations = TransferAllocationsItem(allocationList = transferAllocations.allocationList.map { allocation ->
                TransferAllocationItem(
                        allocationId = allocation.allocationId,
                        allocationName = allocation.allocationName,
                        allocationTypeId = allocation.allocationTypeId,
                        allocationType = CodeValueItem(code = allocation.allocationType.code, value = allocation.allocationType.value),
                        locationType = allocation.locationType?.let { loc ->
                            CodeValueItem(code = loc.code,
                                    value = loc.value)
                        },
                        responsibleEmployeeId = allocation.responsibleEmployeeId,
                        responsibleEmployeeName = allocation.responsibleEmployeeName,
                        responsibleEmployeePhoneNo = allocation.responsibleEmployeePhoneNo,
                        stockQuantity = allocation.stockQuantity,
                        quantityUnit = allocation.unitName,
                        storageLocation = allocation.storageLocation,
                        currentAllocationStatus = CodeValueItem(
                                code = allocation.allocationStatus.code,
                                value = allocation.allocationStatus.value
                        ),
                        mainAllocation = allocation.mainAllocation?.let { mainAllocation ->
                            CodeValueItem(
                                    code = mainAllocation.code,
                                    value = mainAllocation.value
                            )
                        },
                        quantityItemId = allocation.quantityItemId,
                        quantityItemName = allocation.name,
                        manufacturerName = allocation.manufacturerName,
                        model = allocation.model,
                        quantityItemImageId = allocation.quantityItemImageId,
                        canConsume = allocation.canConsume,
                        quantityItemImageUrl = allocation.quantityItemImageUrl,
                        // The shown status is also the target status until the user picks another.
                        toAllocationStatus = if (allocation.canConsume) {
                            // An allocation that can be consumed defaults to a CONSUMED target,
                            // whatever its current status.
                            CodeValueItem(
                                    code = AllocationStatusType.CONSUMED.name,
                                    value = context.getString(R.string.quantity_consumed)
                            )
                        } else {
                            // Otherwise an allocation whose current status code is NA defaults to
                            // AVAILABLE; for example, canConsume false with status NA gives target
                            // AVAILABLE with the localized available label.
                            if (allocation.allocationStatus.code == AllocationStatusType.NA.name) {
                                CodeValueItem(
                                        code = AllocationStatusType.AVAILABLE.name,
                                        value = context.getString(R.string.quantity_available)
                                )
                            } else {
                                // Any other status becomes its own target, so by default the
                                // allocation keeps its status.
                                CodeValueItem(
                                        code = allocation.allocationStatus.code,
                                        value = allocation.allocationStatus.value
                                )
                            }
                        }
                )
            },
                totalRecords = transferAllocations.totalRecords)

            //update allocations matching transfer cart items
            transferItemList.forEach { transferItem ->
                allocations.allocationList.find { it.allocationId == transferItem.allocationId }?.let {
                    // find takes the first allocation with the same id, so a cart entry with no
                    // match in this page changes nothing, and when several entries share one id
                    // the last one's values remain.
                    it.transferQuantity = transferItem.transferQuantity.toString()
                    // The cart's chosen status replaces the default set in the mapping, which is
                    // why this loop must run after it.
                    it.toAllocationStatus = CodeValueItem(code = transferItem.toStatus.code, value = transferItem.toStatus.value)
                }
            }
            // The same aggregate is returned with totalRecords taken unchanged from the allocation
            // response, so merging the cart never changes the count.
            allocations
        })

    }
}
