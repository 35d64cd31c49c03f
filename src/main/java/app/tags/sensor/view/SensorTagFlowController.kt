package app.tags.sensor.view

import android.app.Activity
import app.assetmetadata.stockunit.di.launchActivityWithReflection

class SensorTagFlowController {

    companion object {
        /**
         * One shared instance, created when the class is initialized.
         */
        val instance = SensorTagFlowController()

        /**
         * Opens the sensor tag activation screen for the scanned code, which it reads from the
         * "scan_code" extra.
         */
        @JvmStatic
        fun startTagActivationActivity(activity: Activity, scanCode: String) {
            activity.launchActivityWithReflection(
                "com.am.feature.tags.presentation.sensor.view.SensorTagActivationActivity",
                mapOf("scan_code" to scanCode)
            )
        }
    }

}
