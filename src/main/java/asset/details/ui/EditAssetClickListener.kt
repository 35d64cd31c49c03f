/*
 * Opens EditAssetActivity for result with request code 2200, carrying the activity's asset details
 * model and filter map. It does so only when edit permission is INCLUDE and no edit is already
 * running.
 */
package asset.details.ui

import android.content.Intent
import android.view.View
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import featuretoggles.model.FeatureToggle

class EditAssetClickListener(private val permissionObserver: PermissionObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(permissionObserver.activity) {
            if (!editInProgress && (editPermission == FeatureToggle.INCLUDE)) {
                trackEvent("edit_asset")
                // This is set before launching, so further taps are ignored by the check above
                // while this edit is open.
                editInProgress = true
                val intent = Intent(this, EditAssetActivity::class.java)
                intent.putExtra("ASSET_DETAIL_MODEL_DATA", assetDetailsModel)
                intent.putExtra("filter_map", filterMap)
                startActivityForResult(intent, 2200)
            }
        }
    }
}
