package assetgroup.presentation.view.adapter

import android.view.View
import io.reactivex.observers.DisposableCompletableObserver

class ItemClickObserver(private val adapter: AssetGroupViewAdapter, private val itemView : View) : DisposableCompletableObserver() {

    private val clickedItem = adapter.items?.let { it[itemView.tag as Int] }

    override fun onComplete() {
        // The tag index is resolved against the items current when the click happened.
        clickedItem?.let {
            adapter.publishRelay.accept(it)
        }
    }

    override fun onError(e: Throwable) {
        // errors while saving the selection are ignored
    }

}
