/*
 * Click handler that ignores the tapped view and passes the activity to its permission handler
 * view, which checks both location and Bluetooth for that activity.
 */
package app.nearby.presentation.listener

import android.view.View
import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity

class BluetoothEnableClickListener(private val activity: NearByActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Asks the user to switch Bluetooth on
        activity.permissionHandlerView.checkLocationAndBluetooth(activity)
    }
}
