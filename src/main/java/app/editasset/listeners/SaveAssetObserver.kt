/*
 * Handles the outcome of a save; both paths dismiss the progress bar first.
 */
package app.editasset.listeners

import android.widget.FrameLayout
import android.widget.Toast
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

class SaveAssetObserver(private val activity: EditAssetActivity) : DisposableCompletableObserver() {

    override fun onComplete() {
        activity.dismissProgressBar()
        // Success starts a follow-up check: isAssetUpdated runs on the io scheduler, and its
        // result reaches ScanResultObserver on the main thread.
        activity.editAssetViewModel.isAssetUpdated()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScanResultObserver(activity))
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        // The snackbar receives the current height of the save-changes bar as its margin value.
        activity.snackBarView.showWithIconMargins(activity.viewGroup, activity.getString(R.string.asset_not_added_error), Toast.LENGTH_SHORT, R.drawable.ic_alert_error, activity.findViewById<FrameLayout>(R.id.rlSaveAssetChanges).height)
    }
}
