/*
 * Click handler that ignores the tapped view and calls the activity extension that starts the
 * action behind a location permission check.
 */
package app.nearby.presentation.listener

import android.view.View
import app.scan.ui.startActionWithLocationPermissionWithPermissionCheck
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity

class NearByActivityClickListener(private val activity: NearByActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.startActionWithLocationPermissionWithPermissionCheck()
    }
}
