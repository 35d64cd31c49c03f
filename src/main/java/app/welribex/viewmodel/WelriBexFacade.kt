package app.welribex.viewmodel

import app.asset.datamodel2.AssetView
import app.navigator.storageassets.WelriBex
import app.navigator.storageassets.StorageAssets
import io.reactivex.Single

/**
 * Paged asset lookups that return storage-asset models. A null view limits the results to storage
 * assets.
 */
interface WelriBexFacade {
    fun searchStorageAssets(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        assetView: AssetView?
    ): Single<StorageAssets>

    fun getStorageAssets(
        pageIndex: Int,
        pageSize: Int,
        assetView: AssetView?
    ): Single<StorageAssets>

    fun getWelriBex(assetId: Int): Single<WelriBex>
}
