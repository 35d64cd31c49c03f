/*
 * Finishes the sensor tag activation screen with an intent that carries the scanned code, the
 * success flag and a localized message built from that code. The success flag chooses between the
 * success and failure strings.
 */
package app.tags.sensor.view

import android.app.Activity
import android.content.Intent
import com.am.feature.tags.presentation.sensor.view.SensorTagActivationActivity
import com.landalia.mobile.ontrack3.R

internal class ResultReturnRunnable(
    private val activity: SensorTagActivationActivity,
    private val success: Boolean
) : Runnable {
    override fun run() {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "key_barcode",
            activity.scanCode
        )
        returnIntent.putExtra("scanResult", success)

        val message = if (success) {
            activity.getString(
                R.string.tag_successful_onboard,
                activity.scanCode
            )
        } else {
            activity.getString(
                R.string.tag_fail_onboard,
                activity.scanCode
            )
        }
        returnIntent.putExtra("scanMessage", message)
        // RESULT_OK is set for success and failure alike; the caller tells them apart by the
        // scanResult extra.
        activity.setResult(Activity.RESULT_OK, returnIntent)

        // The result is set before finish so that it is delivered to the caller.
        activity.finish()
    }
}
