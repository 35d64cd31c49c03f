/*
 * Gathers every record delivered by a Single into a list the caller owns and ignores errors, so
 * the caller reads that list after subscribing.
 */
package app.assetgroup.storage2

import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import io.reactivex.observers.DisposableSingleObserver

// Copies every emitted asset group item into the given list.
internal class AssetGroupItemCollector(
    private val items: MutableList<AssetGroupItemRecord>,
) : DisposableSingleObserver<List<AssetGroupItemRecord>>() {
    override fun onSuccess(groupItemRecordList: List<AssetGroupItemRecord>) {
        groupItemRecordList.forEach(items::add)
    }

    override fun onError(e: Throwable) = Unit
}
