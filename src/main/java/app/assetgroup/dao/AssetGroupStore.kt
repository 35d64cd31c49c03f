/*
 * Declares the reactive contract for reading, paging, saving and clearing asset group records,
 * which AssetGroupDao implements on Realm.
 */
package app.assetgroup.dao

import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import io.reactivex.Completable
import io.reactivex.Single

interface AssetGroupStore {
    fun getAssetGroups(refresh: Boolean): Single<List<AssetGroupItemRecord>>
    fun saveAssetGroups(assetGroupItemRecordList: List<AssetGroupItemRecord>): Completable
    fun getSearchChildGroups(
        searchQuery: String,
        offset: Int,
        limit: Int
    ): Single<List<AssetGroupItemRecord>>
    fun clear() : Completable
}
