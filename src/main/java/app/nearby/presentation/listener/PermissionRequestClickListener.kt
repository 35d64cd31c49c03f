/*
 * Click handler that ignores the tapped view and has the activity's permission handler view check
 * location settings.
 */
package app.nearby.presentation.listener

import android.view.View
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity

class PermissionRequestClickListener(private val activity: NearByActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.permissionHandlerView.checkLocationSettings(activity)
    }
}
