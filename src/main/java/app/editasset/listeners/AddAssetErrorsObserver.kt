package app.editasset.listeners

import app.assets.errors.ValidationError
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

/**
 * Receives the local validation of the edited asset (AssetRepository.validateAsset). With no
 * errors the edit is sent and SaveAssetObserver takes the result; otherwise the errors are shown
 * on the fields as AssetErrorObserver does for the server's errors.
 */
class AddAssetErrorsObserver(private val activity: EditAssetActivity) :
    DisposableSingleObserver<Set<ValidationError>>() {
    override fun onSuccess(errors: Set<ValidationError>) {
        if (errors.isEmpty()) {
            activity.showProgressBar()
            activity.editAssetViewModel.editAsset(activity.assetDetailsModel!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveAssetObserver(activity))
        } else {
            AssetErrorObserver(activity).onNext(errors)
            EditAssetActivity.showFixErrorsMessage(activity)
        }
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
