/*
 * Receives one layout type from a single-value stream and asks the activity to show the details
 * tabs for the held model in that layout.
 */
package asset.details.ui

import app.model.asset.AssetDetails
import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import io.reactivex.observers.DisposableSingleObserver

class AssetDetailsLayoutObserver(val activity: AssetDetailsActivity, val model: AssetDetails) :
    DisposableSingleObserver<AssetDetailsLayoutType>() {
    override fun onSuccess(layoutType: AssetDetailsLayoutType) {
        activity.showTabs(layoutType, model)
    }

    override fun onError(e: Throwable) {
        // A failed lookup still shows the tabs, using the asset layout.
        activity.showTabs(AssetDetailsLayoutType.ASSET, model)
    }
}
