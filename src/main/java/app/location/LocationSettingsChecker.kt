/*
 * Prompts the user to turn on location or Bluetooth, depending on the asset scanner's current scan
 * state. checkLocationAndBluetooth reads that state from the AssetScanner singleton and either
 * runs the location settings check or fires the system Bluetooth enable request.
 * checkLocationSettings asks the Play services settings client whether a high-accuracy location
 * request can be satisfied. When it cannot, ResolutionFailureListener shows the resolution dialog.
 * Both prompts report back to the activity's result callback under the request codes passed here.
 */
package app.location

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import app.ats.scan.AssetScanner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import sensor.tag.callback.ScanState

class LocationSettingsChecker {

    /**
     * Only LOCATION_OFF and BLE_OFF trigger a prompt; any other scan state leaves everything
     * untouched. The Bluetooth result arrives with request code 133.
     */
    fun checkLocationAndBluetooth(activity: FragmentActivity) {
        when (AssetScanner.getInstance().getScanState()) {
            ScanState.LOCATION_OFF -> checkLocationSettings(activity)
            ScanState.BLE_OFF -> activity.startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                133
            )
            else -> {}
        }
    }

    fun checkLocationSettings(activity: FragmentActivity) {
        var locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        var alwaysShow = false
        val requests = ArrayList<LocationRequest>()
        requests.add(locationRequest)
        var checkLocationSettingsRequest =
            LocationSettingsRequest.Builder().apply {
                setAlwaysShow(alwaysShow)
                addAllLocationRequests(requests)
            }.build()

        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: com.google.android.gms.tasks.Task<LocationSettingsResponse> =
            client.checkLocationSettings(checkLocationSettingsRequest)
        // Only failure is handled: a successful task means the current settings already meet the
        // request, so nothing further happens.
        task.addOnFailureListener(ResolutionFailureListener(activity))
    }

    class ResolutionFailureListener(private val activity: FragmentActivity) :
        OnFailureListener {
        override fun onFailure(exception: java.lang.Exception) {
            // Only resolvable failures produce a dialog, whose result returns under request code
            // 999; any other exception is ignored.
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(activity, 999)
                } catch (e: IntentSender.SendIntentException) {
                    // the resolution dialog could not be started; nothing else to do
                }
            }
        }
    }
}
