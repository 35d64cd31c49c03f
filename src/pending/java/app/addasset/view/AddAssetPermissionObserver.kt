package app.addasset.view

import app.location.parcelable.AddAssetPermissionModel
import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity

/**
 * Bound to one activity; every callback acts on that activity.
 */
class AddAssetPermissionObserver(private val activity: DashBoardAddSelectionActivity) : z.b.v<AddAssetPermissionModel> {

    override fun c(d: z.b.z.b) {
        // The subscription is kept in the activity's compositeDisposable, not held here.
        activity.compositeDisposable.b(d)
    }

    // success: leave the screen unless both add permissions are granted
    override fun b(addAssetPermissionModel: AddAssetPermissionModel) {
        if (!(addAssetPermissionModel.addUniqueAssetPermission && addAssetPermissionModel.belriTraPermission)) {
            activity.finish()
        }
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
