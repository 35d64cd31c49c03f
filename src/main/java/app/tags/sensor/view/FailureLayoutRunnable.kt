/*
 * Hides the activation screen's sensor tag failure layout and turns its custom action bar back to
 * white. It is packaged as a Runnable that holds the activity and does the work in run.
 */
package app.tags.sensor.view

import android.view.View
import android.widget.RelativeLayout
import com.am.feature.tags.presentation.sensor.view.SensorTagActivationActivity
import com.landalia.mobile.ontrack3.R

internal class FailureLayoutRunnable(
    private val activity: SensorTagActivationActivity
) : Runnable {

    override fun run() {
        val failureLayout = activity.findViewById<RelativeLayout>(R.id.sensor_tag_failure)
        failureLayout.visibility = View.GONE

        // Set the action bar background back to white.
        val actionBar = activity.simpleActionBar
        actionBar.customViewActionBar.findViewById<View>(R.id.action_bar_id)
            .setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white))
    }

}
