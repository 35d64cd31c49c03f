/*
 * Declares the cart's read operations as RxJava Singles: all items, one combined count, a single
 * asset looked up by code, and quantity allocations matched by an id string.
 */
package app.transfer.cart

import app.transfer.model.TransferItem
import app.transfer.model.TransferItem.TransferAsset
import app.transfer.model.TransferItem.TransferQtyItemAllocation
import io.reactivex.Single

interface ViewCartInteractor {
    fun getAllItems(): Single<List<TransferItem>>

    fun getTotalCartCount(): Single<Int>

    fun getAssetByCode(code: String): Single<TransferAsset>

    fun getQuantityItems(
        quantityItemIds: String
    ): Single<List<TransferQtyItemAllocation>>
}
