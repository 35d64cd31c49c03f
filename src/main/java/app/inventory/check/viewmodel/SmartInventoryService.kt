/*
 * Contract for the inventory check screens: paged asset lists, inventory counts and gateway
 * lookups, plus two Completable calls that finish a check. Each paged call takes a parent key, a
 * result type, a page number and a page size. Lists, counts and gateways each come in two
 * variants.
 */
package app.inventory.check.viewmodel

import app.asset.datamodel2.Assets
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import io.reactivex.Completable
import io.reactivex.Single

interface SmartInventoryService {

    fun getAssetPage(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int,
    ): Single<SmartInventoryAssets>

    /**
     * Matches by location name, not by a numeric id.
     */
    fun getGatewayForLocation(locationName: String) : Single<Assets>

    fun getAssetPageFiltered(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int,
    ): Single<SmartInventoryAssets>

    fun getGatewayForStorageAsset(assetId: Int): Single<Assets>

    fun getInventoryCount(parent: Int): Single<SmartInventoryResult>

    fun getInventoryCountForStatus(status: Int): Single<SmartInventoryResult>

    fun deleteAsset(assetId: Int): Completable

    fun restoreAsset(assetId: Int): Completable
}
