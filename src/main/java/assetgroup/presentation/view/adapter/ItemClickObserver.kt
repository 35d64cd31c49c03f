package assetgroup.presentation.view.adapter

import android.view.View
import io.reactivex.observers.DisposableCompletableObserver

class ItemClickObserver(private val adapter: AssetGroupViewAdapter, private val itemView : View) : DisposableCompletableObserver() {

    override fun onComplete() {
        adapter.items?.let {
            // The tag index is resolved against the items current when the save completes, not
            // when the click happened.
            val selectedItem = it[itemView.tag as Int]
            selectedItem?.let {
                adapter.publishRelay.accept(selectedItem)
            }
        }
    }

    override fun onError(e: Throwable) {
        // errors while saving the selection are ignored
    }

}
