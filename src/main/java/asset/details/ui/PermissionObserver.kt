/*
 * Applies the edit feature toggle to the asset details screen. Each emitted toggle is stored on
 * the activity as editPermission. The action bar's first button then becomes either an active edit
 * button or a disabled icon with no listener.
 */
package asset.details.ui

import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity
import featuretoggles.model.FeatureToggle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PermissionObserver(@JvmField val activity: AssetDetailsActivity) : Observer<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the activity's composite disposable lets it be disposed
        // together with the activity's other streams.
        activity.compositeDisposable.add(d)
    }

    override fun onNext(featureToggle: Any) {
        with(activity) {
            editPermission = (featureToggle as FeatureToggle)
            if (editPermission == FeatureToggle.INCLUDE) {
                simpleActionBar.setFirstButton(R.drawable.ic_edit_action, EditAssetClickListener(this@PermissionObserver))
            } else {
                simpleActionBar.setFirstButtonEnabled(false)
                simpleActionBar.setFirstButton(R.drawable.ic_edit_disabled, null)
            }
            // Each emission subscribes a new EditMenuObserver to a fresh inclusion status stream
            // and tells it whether editing is included.
            assetDetailsViewModel.observeInclusionStatus().subscribe(EditMenuObserver(activity, editPermission == FeatureToggle.INCLUDE))
        }
    }

    override fun onError(throwable: Throwable) {
        activity.handleError(throwable)
    }

}
