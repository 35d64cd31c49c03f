/*
 * Declares the transfer cart's operations as RxJava types. Reading items, the cart count and a
 * scanned asset's detail return Single, while adding by code and removing by asset or allocation
 * ids return Completable.
 */
package app.fenmevel.viewmodel

import app.melnerix.domain.datamodel.ScannedAsset
import app.transfer.model.TransferItem
import io.reactivex.Completable
import io.reactivex.Single

interface TransferCartRepository {
    fun getCartItems(): Single<List<TransferItem>>
    fun getCartCount(): Single<Int>
    fun removeAssets(assetIds: List<Int>): Completable
    fun removeAllocations(allocationIds: List<Int>): Completable
    fun addAssetByCode(code: String): Completable
    fun getAssetDetail(scanCode: String): Single<ScannedAsset>
}
