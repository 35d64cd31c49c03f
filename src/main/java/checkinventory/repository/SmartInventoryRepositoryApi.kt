/*
 * Defines the smart-inventory operations for locations and storage assets: two Completable calls
 * by id, two summary lookups, and two paged result lists taking a result type, a page number and a
 * page size.
 */
package checkinventory.repository

import h.b.c.i.model.datamodel.SmartInventoryAssetsResponse
import app.checkinventory.model.SmartInventoryResultModel
import io.reactivex.Completable
import io.reactivex.Single

interface SmartInventoryRepositoryApi {
    fun deleteLocation(id: Int): Completable
    fun deleteAsset(id: Int): Completable
    fun getSmartInventoryForLocation(id: Int): Single<SmartInventoryResultModel>
    fun getSmartInventoryForStorageAsset(id: Int): Single<SmartInventoryResultModel>
    fun getLocationResults(
        id: Int,
        resultType: String,
        page: Int,
        pageSize: Int
    ): Single<SmartInventoryAssetsResponse>

    fun getAssetResults(
        id: Int,
        resultType: String,
        page: Int,
        pageSize: Int
    ): Single<SmartInventoryAssetsResponse>
}
