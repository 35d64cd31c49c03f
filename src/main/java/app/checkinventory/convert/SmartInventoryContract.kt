/*
 * Declares the smart inventory operations for a location or a storage asset: fetch a summary
 * result, fetch a page of assets filtered by result type, and complete the check. Each operation
 * returns an RxJava Single or Completable.
 */
package app.checkinventory.convert

import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import io.reactivex.Completable
import io.reactivex.Single

interface SmartInventoryContract {

    fun getSmartInventoryForLocation(locationId : Int) : Single<SmartInventoryResult>

    fun getSmartInventoryForStorageAsset(assetId : Int) : Single<SmartInventoryResult>

    /**
     * The interactor passes pageSize and pageNumber on unchanged, so no range check happens on
     * this path.
     */
    fun getSmartInventoryCheckAssetListForLocation(locationId: Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int) : Single<SmartInventoryAssets>

    fun getSmartInventoryCheckAssetListForStorageAsset(assetId: Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int) : Single<SmartInventoryAssets>

    fun completeLocationCheck (locationId : Int): Completable

    fun completeStorageCheck (assetId : Int): Completable
}
