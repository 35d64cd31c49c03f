/*
 * Receives the full asset group list once from a Single. Either outcome hides the progress bar
 * first, then fills the all-groups adapter or passes the error to the activity's handler.
 */
package assetgroup.presentation.observers

import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import app.assetgroup.datamodel.AssetGroupParcelableItem
import io.reactivex.observers.DisposableSingleObserver

class AllAssetGroupObserver(val activity: AssetGroupActivity) : DisposableSingleObserver<List<AssetGroupParcelableItem>>() {

    // receives all asset groups and shows them
    override fun onSuccess(list: List<AssetGroupParcelableItem>) {

        activity.dismissProgressBar()
        activity.allAssetGroupAdapter.setItems(list)

    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.handleError(e)

    }
}
