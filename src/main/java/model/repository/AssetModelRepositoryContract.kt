/*
 * Declares the repository contract for asset models as RxJava Singles, paged by search text or
 * manufacturer, plus a Completable that clears a cache.
 */
package model.repository

import model.repository.datamodel.ModelItems
import model.repository.datamodel.VendorModels
import io.reactivex.Completable
import io.reactivex.Single

interface AssetModelRepositoryContract {
    fun getAllModels(searchText: String, pageSize: Int, deltaSyncTime: Int): Single<ModelItems>

    fun clearCache(): Completable

    /**
     * limit and offset page through the models of one manufacturer.
     */
    fun getModelsByManufacturerId(manufacturerId: String, limit: Int, offset: Int,
                                  allowCached: Boolean): Single<ModelItems>

    /**
     * Paging matches getModelsByManufacturerId, but this call takes forceRefresh rather than
     * allowCached.
     */
    fun getVendorModels(searchText: String, limit: Int, offset: Int, forceRefresh: Boolean): Single<VendorModels>
}
