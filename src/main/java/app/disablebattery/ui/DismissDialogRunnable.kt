/*
 * Run by the handler that DisableBatterySubscriber sets up, 500 ms after a successful write. It
 * dismisses the activity's appCompatDelegate, asks batteryStateStore to start the confirm step
 * with batteryDataModel and then finishes the activity, setting probes 0, 1 and 2 after each step.
 */
package app.disablebattery.ui

import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity

class DismissDialogRunnable(private val activity: DisableBatteryActivity) : Runnable {
    private companion object CoverageLoader {
        // Coverage probes of this class.
        private val probes by lazy(LazyThreadSafetyMode.NONE) {
            org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                589852642924893221L,
                "com/am/feature/sbe/presentation/disablebattery/view/DisableBatteryActivity\$handleBatteryLockSuccess\$2",
                4
            )
        }
    }

    init {
        probes[3] = true
    }

    override fun run() {
        activity.appCompatDelegate.dismiss()
        probes[0] = true
        activity.batteryStateStore.startConfirmDisableBattery(activity, activity.batteryDataModel)
        probes[1] = true
        activity.finish()
        probes[2] = true
    }
}
