/*
 * Finishes an asset status change. On success it marks the status filter as changed if present,
 * writes the new status into the activity's model, reloads the details, flags the screen as
 * modified and shows a confirmation. On failure it shows an error message, passes the error on and
 * hides the progress bar.
 */
package asset.details.ui

import app.asset.status.model.AssetStatusParcelableItem
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import app.filter.model.FilterType
import io.reactivex.observers.DisposableCompletableObserver

class StatusUpdateObserver(
    val activity: AssetDetailsActivity,
    val status: AssetStatusParcelableItem
) : DisposableCompletableObserver() {
    override fun onComplete() {
           activity.filterMap?.let {
               // Only an existing status filter entry is set to true; no new key is added.
               if (it.containsKey(FilterType.ASSETSTATUS.toString())) {
                    it[FilterType.ASSETSTATUS.toString()] = true
               }
           }
            activity.assetDetailsModel.location.assetStatus = status
            activity.reloadAssetDetails()
            activity.modified = true
            activity.snackBarView.showIfNotEmpty(
                activity.assetDetailsRootScrollContainer,
                activity.getString(R.string.status_updated_successfully)
            )
            activity.showMainLayout()
    }

    override fun onError(e: Throwable) {
        activity.snackBarView.showIfNotEmpty(
            activity.assetDetailsRootScrollContainer,
            activity.resources.getString(R.string.unable_to_update_status)
        )
        activity.handleError(e)
        activity.dismissProgressBar()
    }

}
