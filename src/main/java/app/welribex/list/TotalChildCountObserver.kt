/*
 * Observes a single storage asset lookup. On success it hides the progress bar and selects the
 * asset passed at construction, not the emitted one. On error it passes the throwable to the
 * activity.
 */
package app.welribex.list

import app.navigator.storageassets.StorageAsset
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class TotalChildCountObserver(
    private val activity: WelriBexListActivity,
    private val storageAsset: StorageAsset
) : io.reactivex.observers.DisposableSingleObserver<StorageAsset>() {

    override fun onSuccess(storageAssetResult: StorageAsset) {
        activity.dismissProgressBar()
        activity.handleAssetSelection(storageAsset)
    }

    override fun onError(e: Throwable) {
        activity.handleLoadError(e)
    }
}
