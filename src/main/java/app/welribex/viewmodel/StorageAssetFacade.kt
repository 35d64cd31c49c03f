/*
 * Declares asset lookups that return RxJava Single results: a paged keyword search, a paged
 * listing and a lookup of one asset by id, with the lists taking an optional AssetView.
 */
package app.welribex.viewmodel

import app.asset.datamodel2.AssetView
import app.navigator.storageassets.StorageAsset
import app.navigator.storageassets.StorageAssets
import io.reactivex.Single

interface StorageAssetFacade {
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

    fun getStorageAsset(assetId: Int): Single<StorageAsset>
}
