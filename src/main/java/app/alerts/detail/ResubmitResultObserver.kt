package app.alerts.detail

import android.content.Intent
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity
import design.dialog.dialogvariant.CallToActionDialog
import featuretoggles.model.FeatureToggle

class ResubmitResultObserver(private val activity: LocalAlertListActivity, private val alertId: Long, private val index: Int, private val resubmitValue: String) :
    io.reactivex.observers.DisposableSingleObserver<FeatureToggle>() {
    // Receives the feature state: resubmits the asset when included, otherwise shows the denial dialog
    override fun onSuccess(uxState: FeatureToggle) {
        // Identity comparison is enough because enum constants are single instances. Only INCLUDE
        // resubmits; any other value shows the denial dialog.
        if (uxState === FeatureToggle.INCLUDE) {
            // The alert is dismissed before the form opens, so it goes from the list even if the
            // form is then abandoned.
            activity.dismissAssetSyncFailedAlert(alertId, index)
            activity.startActivity(Intent(activity, FillAssetDetailsActivity::class.java).apply {
                putExtra("add_asset_resubmit_key", resubmitValue)
            })
        } else {
            CallToActionDialog(
                activity,
                R.string.permission_add_asset_deny_title,
                R.string.permission_add_asset_deny
            ).apply {
                setPositiveButton(
                    R.string.ok
                )
            }.show()
        }
    }

    /**
     * Errors are treated as not included: no dismissal and no form, but the denial dialog is shown.
     */
    override fun onError(e: Throwable) = onSuccess(FeatureToggle.EXCLUDE)

}
