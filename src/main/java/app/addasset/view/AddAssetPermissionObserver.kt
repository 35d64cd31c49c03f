/*
 * Receives one AddAssetPermissionModel result and acts on DashBoardAddSelectionActivity. The
 * subscription joins the activity's compositeDisposable, so it is released along with that
 * container. Any error is passed to the activity's handleError.
 */
package app.addasset.view

import app.location.parcelable.AddAssetPermissionModel
import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity

class AddAssetPermissionObserver(private val activity: DashBoardAddSelectionActivity) : io.reactivex.SingleObserver<AddAssetPermissionModel> {

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        activity.compositeDisposable.add(d)
    }

    // success: leave the screen unless both add permissions are granted
    override fun onSuccess(addAssetPermissionModel: AddAssetPermissionModel) {
        if (!(addAssetPermissionModel.addUniqueAssetPermission && addAssetPermissionModel.addQuantityItemPermission)) {
            activity.finish()
        }
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
