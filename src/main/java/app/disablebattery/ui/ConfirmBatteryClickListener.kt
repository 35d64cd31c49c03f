/*
 * Click listener for ConfirmDisableBatteryActivity: each click, whichever view it comes from, asks
 * the activity's confirm-disable view model to dismiss and then sets probe 0. Constructing the
 * listener sets probe 1.
 */
package app.disablebattery.ui

import android.view.View
import com.am.feature.sbe.presentation.disablebattery.view.ConfirmDisableBatteryActivity

// Coverage probes of this class.
private val probes: BooleanArray = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
    -1687125921713723111L,
    "com/am/feature/sbe/presentation/disablebattery/view/ConfirmDisableBatteryActivity\$setOnClickListeners\$1",
    2
)

class ConfirmBatteryClickListener(private val activity: ConfirmDisableBatteryActivity) :
    View.OnClickListener {
    init {
        probes[1] = true
    }

    override fun onClick(view: View) {
        activity.getConfirmDisableBatteryViewModel().dismiss()
        probes[0] = true
    }
}
