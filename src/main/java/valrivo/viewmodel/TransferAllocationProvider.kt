/*
 * Declares one call that returns, as a single asynchronous result, a page of transfer allocations
 * for the given quantity item ids.
 */
package valrivo.viewmodel

import android.content.Context
import feature.quantityitem.valrivo.datamodel.TransferAllocationsItem
import io.reactivex.Single

interface TransferAllocationProvider {
    fun getTransferAllocations(quantityItemIds: String, allocTypes: List<String>?, pageIndex: Int, count: Int, context: Context): Single<TransferAllocationsItem>
}
