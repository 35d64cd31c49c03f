package app.disablebattery.ui

import com.am.feature.sbe.presentation.disablebattery.view.ConfirmDisableBatteryActivity

// Coverage probes of this class.
private val probes: BooleanArray = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
    -6387469173161201502L,
    "com/am/feature/sbe/presentation/disablebattery/view/ConfirmDisableBatteryActivity\$setupUI\$1",
    3
)

/**
 * Runnable created while setting up the UI of [ConfirmDisableBatteryActivity].
 */
class ConfirmSetupRunnable(private val activity: ConfirmDisableBatteryActivity) : Runnable {
    init {
        probes[2] = true
    }

    override fun run() {
        // refreshOnResume is cleared before checkBatteryState runs, so the flag is already false
        // while the check runs.
        activity.refreshOnResume = false
        probes[0] = true
        activity.checkBatteryState()
        probes[1] = true
    }
}
