/*
 * Takes the one-shot load of locally stored asset groups and passes a non-empty list to the
 * activity as recent results. An empty list changes nothing on screen, and an error is handled and
 * the progress bar hidden.
 */
package assetgroup.presentation.view.adapter

import app.assetgroup.datamodel.AssetGroupParcelableItem
import io.reactivex.observers.DisposableSingleObserver

class RecentAssetGroupObserver(private val adapter: SearchAssetGroupViewAdapter) : DisposableSingleObserver<Any>() {
    override fun onSuccess(t: Any) {
        val assetGroupVoList = t as List<AssetGroupParcelableItem>
        if (assetGroupVoList.isNotEmpty()){
            adapter.searchActivity.showRecentResults(assetGroupVoList)
        }
    }

    override fun onError(e: Throwable) {
        adapter.searchActivity.handleError(e)
        adapter.searchActivity.dismissProgressBar()
    }
}
