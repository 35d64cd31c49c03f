package app.editasset.listeners

import android.app.Activity
import android.content.Intent
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import io.reactivex.observers.DisposableSingleObserver

/**
 * Receives AssetRepository.isAssetUpdated after a save. An updated asset closes the screen with
 * RESULT_OK and the filter map (AssetDetailsActivity reads "filter_map" for request 2200); when
 * the server reported errors, AssetErrorObserver has shown them on the fields and this points the
 * user at them.
 */
class ScanResultObserver(private val activity: EditAssetActivity) : DisposableSingleObserver<Boolean>() {
    override fun onSuccess(updated: Boolean) {
        if (updated) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("filter_map", activity.filterMap))
            activity.finish()
        } else {
            EditAssetActivity.showFixErrorsMessage(activity)
        }
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
