/*
 * Contract for the smart-inventory flow: two report posts, two reads of a SmartInventoryResponse
 * by inventory id, and paged asset lists for a check inventory. The asset lists are filtered by a
 * result type string and keyed either by location or by storage asset.
 */
package app.inventory.service

import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.inventory.datamodel.SmartInventoryResponse
import io.reactivex.Completable
import io.reactivex.Single

interface SmartInventory {
    fun sendSmartInventoryReport(locationId: Int): Completable
    fun sendSmartInventoryCompletion(inventoryId: Int): Completable
    fun getSmartInventoryResult(inventoryId: Int): Single<SmartInventoryResponse>
    fun getSmartInventoryStatus(inventoryId: Int): Single<SmartInventoryResponse>
    fun getSmartInventoryCheckAssetListForLocation(
        checkInventoryId: Int,
        resultType: String,
        offset: Int,
        limit: Int
    ): Single<SmartInventoryAssetsResponse>

    fun getSmartInventoryCheckAssetListForStorageAsset(
        checkInventoryId: Int,
        resultType: String,
        offset: Int,
        limit: Int
    ): Single<SmartInventoryAssetsResponse>
}
