/*
 * A foreground scan task that builds a Stepper from the scan config and tracks both its TaskState
 * and the shared ServiceState. execute creates the stepper and moves to FOREGROUND and
 * IN_PROGRESS. cancel calls the stepper's next() and marks the task CANCELED. onScanStopped
 * assembles a status line about BLE, location, Wi-Fi, network and battery, then returns to IDLE
 * and COMPLETED with a SUCCESS result. The ScanErrorStore singleton is shared with PayloadBatcher,
 * which writes the scan summary that onScanStopped reads and clears.
 */
package app.ats

import app.scan2.ScanStopReason
import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import iot.payload.cache.ChannelError
import iot.payload.cache.Payload
import iot.payload.cache.SendListener
import app.task.TaskState
import app.log.LogLevel
import app.connectivity.monitor.NetworkType
import app.utils.onOff
import app.utils.scanSummaryLog

class AtsForegroundTask(atsRequest: ScanConfig,
                        private val deviceListener: TrackingListener<*>? = null,
                        stateCreator: StateCreator = DefaultStateCreator())
    : BaseConfigurationService(stateCreator) {

    /**
     * Converted once from the ScanConfig and also exposed as configuration.
     */
    private val settings = ScanRequestConfig.FACTORY.from(atsRequest)

    /**
     * Reuses the process-wide store or creates and publishes one, the same pattern
     * PayloadBatcher.takeBatch uses, so both work on one instance.
     */
    private val holder  = ScanErrorStore.instance ?: ScanErrorStore().also {
        ScanErrorStore.instance = it
    }

    class LoggingScanCallback : SendListener {
        override fun onError(record: Payload<*>?, error: ChannelError?) {
            timber.log.Timber.tag("AtsForegroundTask")
        }

        override fun onComplete(record: Payload<*>?) {
            timber.log.Timber.tag("AtsForegroundTask")
        }

        override fun onCancel(record: Payload<*>?) {
            timber.log.Timber.tag("AtsForegroundTask")
        }
    }

    @SuppressLint("MissingPermission")
    fun createStepper(): Stepper {
        timber.log.Timber.tag("AtsForegroundTask")


        // When enabled, builds the scan stepper with the logging send callback and a null second
        // argument; otherwise the factory builds the stepper from the settings.
        return if (settings.enabled) {
            createScanStepper(deviceListener, null, LoggingScanCallback())
        } else {
            StepperFactory.create(settings, this, deviceListener)
        }
    }


    override fun onScanStopped(scanStopEvent: ScanStopReason) {
        // USER_STOPPED, TIMEOUT and MAX_TAGS_LIMIT count as normal ends at INFO level; every other
        // stop reason maps to ERROR.
        val reason = when (scanStopEvent) {
            ScanStopReason.USER_STOPPED,
            ScanStopReason.TIMEOUT,
            ScanStopReason.MAX_TAGS_LIMIT
            -> {
                LogLevel.INFO
            }
            else -> {
                LogLevel.ERROR
            }
        }

        timber.log.Timber.tag("AtsForegroundTask")

        val sb = StringBuilder()
        sb.append("scanFinished(): ")

        // Goes through the delegate, so this throws IllegalStateException if the monitor was never
        // initialized.
        val context = AppServices.delegate
        val sb1 = StringBuilder()
        sb1.append("Services: ")
        val flags = context.bluetoothManagerProvider()
        val sb2 = StringBuilder()
        val sb3 = sb2
        run {
            sb3.append("BLE -> ")
            val isEnabled = flags.isEnabled()
            sb3.append(onOff(isEnabled))
        }
        sb1.append(sb2.toString())
        run {
            run {
                val isLocationEnabled = flags.isLocationEnabled()
                sb1.append("; Location -> " + onOff(isLocationEnabled))
            }
            run {
                val ctx = flags.appContext.applicationContext
                // A missing WifiManager is reported as Wi-Fi off.
                val wm = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                val enabled = wm?.isWifiEnabled ?: false
                sb1.append("; Wifi -> " + onOff(enabled))
            }
        }
        sb1.append(";").toString()


        sb.append(sb1)


        run {
            val network = AppServices.delegate.bluetoothManagerProvider().getNetworkType()

            sb.append(' ').append("Network: ")

            // NetworkType values not listed here append nothing, leaving "Network: ;".
            when (network) {
                NetworkType.NONE -> {
                    sb.append("No")
                }
                NetworkType.CELLULAR -> {
                    sb.append("Mobile")
                }
                NetworkType.WIFI -> {
                    sb.append("WiFi")
                }
                NetworkType.OTHER -> {
                    sb.append("Other (VPN, BT etc)")
                }
                else -> {
                }
            }
        }
        sb.append(';')


        sb.append(" " + StringBuilder().apply { append("Bat: "); append(AppServices.delegate.bluetoothManagerProvider().batteryLevel); append("%%") }.toString())

        timber.log.Timber.tag("AtsForegroundTask")


        // Written by PayloadBatcher.takeBatch at the end of the scan; null when no batch was taken
        // since the last reset.
        val summary = holder.scanSummary
        if (summary != null) {

            val scanSummaryStr = scanSummaryLog(summary)


            timber.log.Timber.tag("AtsForegroundTask")
        }

        // Cleared so a later stop without a new batch does not report this scan again.
        holder.scanSummary = null // reset summary

        stateMachine.set(ServiceState.IDLE)

        setState(TaskState.COMPLETED)

        result = StringResult("SUCCESS")
    }


    override fun cancel() {
        // If execute never ran, the stepper is null and only the state changes.
        stepper?.next()

        setState(TaskState.CANCELED)

        timber.log.Timber.tag("AtsForegroundTask")
    }

    override fun onScanFinished() {
        timber.log.Timber.tag("AtsForegroundTask")
    }

    override val configuration: AtsConfiguration get() = settings

    override fun execute() {
        // The stepper is assigned before the states move to FOREGROUND and IN_PROGRESS, so cancel
        // can reach it once the task is running.
        stepper = createStepper()
        timber.log.Timber.tag("AtsForegroundTask")


        stateMachine.set(ServiceState.FOREGROUND)

        setState(TaskState.IN_PROGRESS)
    }
}
