/*
 * Takes one page of asset group search results and puts it into the adapter's list, then updates
 * the search screen and hides the progress bar. On failure it hides the progress bar and shows the
 * error. The subscription is added to the adapter's disposables, so disposing that set drops a
 * search that is still pending.
 */
package assetgroup.presentation.view.adapter

import android.view.View
import app.assetgroup.datamodel.AssetGroupListItem
import app.assetgroup.datamodel.AssetGroupParcelableItem
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class HitAssetGroupsObserver(private val adapter: SearchAssetGroupViewAdapter) : SingleObserver<Any> {
    override fun onSuccess(t: Any) {
        val assetGroupListItem = t as AssetGroupListItem
        // The new page replaces the adapter's list rather than being appended to it.
        adapter.assetGroupList = assetGroupListItem.groupParcelableList as ArrayList<AssetGroupParcelableItem>
        adapter.searchActivity.loadingMore = false
        adapter.searchActivity.searchTitle.visibility = View.GONE
        adapter.searchActivity.showResults(assetGroupListItem.groupParcelableList)
        adapter.searchActivity.dismissProgressBar()
    }

    override fun onSubscribe(d: Disposable) {
        adapter.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        adapter.searchActivity.dismissProgressBar()
        adapter.searchActivity.showError(e)
    }
}
