package app.checkinventory.convert

import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import z.b.Completable
import z.b.t

interface SmartInventoryContract {

    fun getSmartInventoryForLocation(locationId : Int) : t<SmartInventoryResult>

    fun getSmartInventoryForWelriBex(assetId : Int) : t<SmartInventoryResult>

    /**
     * pageSize and pageNumber reach the repository unchanged; this layer does no range checks.
     */
    fun getSmartInventoryCheckAssetListForLocation(locationId: Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int) : t<SmartInventoryAssets>

    fun getSmartInventoryCheckAssetListForWelriBex(assetId: Int, resultType : InventoryResultType, pageSize: Int, pageNumber: Int) : t<SmartInventoryAssets>

    /**
     * The id is forwarded as is; the implementation deletes the location.
     */
    fun completeLocationCheck (locationId : Int): Completable

    fun completeStorageCheck (assetId : Int): Completable
}
