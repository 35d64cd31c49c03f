/*
 * Click handler with the same effect as NearByActivityClickListener: any tap calls the activity's
 * location-permission-checked start action.
 */
package app.nearby.presentation.listener

import android.view.View
import app.scan.ui.startActionWithLocationPermissionWithPermissionCheck
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity

class NearByActivityOpenListener(private val activity: NearByActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.startActionWithLocationPermissionWithPermissionCheck()
    }
}
