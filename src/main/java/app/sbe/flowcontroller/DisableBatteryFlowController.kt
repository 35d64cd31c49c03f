package app.sbe.flowcontroller

import android.app.Activity
import android.content.Intent
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import com.am.feature.sbe.presentation.disablebattery.view.ConfirmDisableBatteryActivity
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity
import com.am.feature.sbe.presentation.talsatia.view.DisableBatteryFailureActivity
import com.am.feature.sbe.presentation.talsatia.view.DisableBatterySuccessActivity

class DisableBatteryFlowController {

    fun startDisableBattery(activity: Activity, disableBatteryDataModel: DisableBatteryDataModel) {
        val intent = Intent(activity, DisableBatteryActivity::class.java)
        // The key must match the one the receiving screen reads; the model travels as a Parcelable
        // extra.
        intent.putExtra("disableBatteryDataModel", disableBatteryDataModel)
        activity.startActivity(intent)
    }

    /** Opens the confirm screen with the same model, under the key ConfirmDisableBatteryActivity reads. */
    fun startConfirmDisableBattery(activity: Activity, disableBatteryDataModel: DisableBatteryDataModel) {
        val intent = Intent(activity, ConfirmDisableBatteryActivity::class.java)
        intent.putExtra("disableBatteryDataModel", disableBatteryDataModel)
        activity.startActivity(intent)
    }

    /** Opens the screen that reports the battery as disabled. */
    fun startDisableBatterySuccess(activity: Activity) {
        activity.startActivity(Intent(activity, DisableBatterySuccessActivity::class.java))
    }

    /** Opens the screen that reports the battery as not disabled, with the same model. */
    fun startDisableBatteryFailure(activity: Activity, disableBatteryDataModel: DisableBatteryDataModel) {
        val intent = Intent(activity, DisableBatteryFailureActivity::class.java)
        intent.putExtra("disableBatteryDataModel", disableBatteryDataModel)
        activity.startActivity(intent)
    }

    companion object
}
