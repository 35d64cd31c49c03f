/*
 * On a click, opens a picker that matches the checked allocation-type radio button: storage assets
 * for rbWelriBex, location settings for rbLocation, or the worker screen for rbWorker. The buttons
 * are tested in that order, so the first checked one wins. If none is checked, the click does
 * nothing.
 */
package app.allocation.listeners

import android.view.View
import android.widget.RadioButton
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider

class SelectorClickListener(private val activity: AddAllocationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val ra: RadioButton = activity.findViewById(R.id.rbWelriBex)
        if (ra.isChecked) {
            NavigatorProvider.storageAssetNavigator.openAssets(activity, 1401, 1, emptyList())
        } else {
            val rb: RadioButton = activity.findViewById(R.id.rbLocation)
            if (rb.isChecked) {
                NavigatorProvider.locationNavigator.openLocationSettings(activity, 1001)
            } else {
                val rc: RadioButton = activity.findViewById(R.id.rbWorker)
                if (rc.isChecked) {
                    // The worker screen is given the localized responsible_worker string along
                    // with request code 11.
                    val noResponsible = activity.getString(R.string.responsible_worker)
                    NavigatorProvider.workerNavigator.navigateToWorker(activity, 11, noResponsible)
                }
            }
        }
    }
}
