package app.disablebattery.ui

import android.view.View
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity

// Coverage probes of this class.
private val probes: BooleanArray = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
    6066219579522987231L,
    "com/am/feature/sbe/presentation/disablebattery/view/DisableBatteryActivity\$setOnClickListeners\$1",
    2
)

/**
 * A click listener used to disable the battery.
 */
class DisableBatteryClickListener(private val activity: DisableBatteryActivity) :
    View.OnClickListener {
    init {
        probes[1] = true
    }

    // Every click, whatever the view, only calls dismiss on the activity's view model, which
    // opens the NFC settings.
    override fun onClick(view: View) {
        activity.disableBatteryViewModel.dismiss()
        probes[0] = true
    }
}
