/*
 * Reacts to the stored tracking permission string emitted by a Single. When waitForPermission is
 * false it passes null and 0 to the dialog presenter's requestPermission and stops the background
 * scan. Otherwise a blank value shows the position tracking dialog, a value equal to the localized
 * allow text asks the activity for location permissions, and any other value stops scanning. The
 * subscription joins the fragment's disposables, and errors go to the host activity when it is a
 * NavigationActivity.
 */
package app.addasset.view

import app.ats.scan.AssetScanner
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity
import io.reactivex.SingleObserver

class TrackingPermissionObserver(
    private val dashboardFragment: DashboardFragment,
    private val waitForPermission: Boolean
) : SingleObserver<String> {
    override fun onSuccess(trackingPermission: String) {
        // Returns without action once the fragment has no context.
        val context = dashboardFragment.context ?: return
        val dialogPresenter = PermissionDialogPresenter(context)
        if (waitForPermission.not()) {
            dialogPresenter.requestPermission(null, 0)
            AssetScanner.instance!!.stopBackgroundScan()
        } else if (trackingPermission.trim().isEmpty()) {
            dashboardFragment.onTrackingPermissionMissing()
            val dialog = dialogPresenter.getUserPermissionForPositionTracking()
            dialogPresenter.executeDialog(
                dialog,
                TrackingPermissionCallback(dashboardFragment)
            )
        } else {
            if (dashboardFragment.context?.getString(R.string.allow) == trackingPermission) {
                (dashboardFragment.activity as NavigationActivity).requestLocationPermissions()
            } else {
                AssetScanner.instance!!.stopBackgroundScan()
            }
        }
    }

    override fun onError(e: Throwable) {
        if (dashboardFragment.activity is NavigationActivity) {
            (dashboardFragment.activity as NavigationActivity).handleError(e)
        }
    }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        dashboardFragment.disposables.add(d)
    }
}
