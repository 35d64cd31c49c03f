/*
 * Runs one scheduled background scan. It checks that scanning is enabled and that battery
 * optimisation, location and Bluetooth allow it, and records the first blocking cause in
 * ScanErrorStore. If nothing blocks, it marks the task in progress and builds a stepper: a scan
 * when the service state machine is IDLE, a token session otherwise. While running, the task
 * listens to the state machine and advances the stepper when the state becomes FOREGROUND. Scan
 * stops are turned into errors by ScanEventListener and IoT failures by IotErrorHandler.
 */
package app.ats

import app.scan2.ScanStopReason
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat
import app.log.LogLevel
import app.log.log2
import app.task.TaskState
import app.utils.scanSummaryLog
import device.driver.Labeled
import iot.payload.cache.ChannelError
import iot.payload.cache.Payload
import iot.payload.cache.SendListener

class BackgroundScanState : BaseConfigurationService(
    DefaultStateCreator()), ServiceStateMachine.StateListener {

    val scanErrorStore: ScanErrorStore = ScanErrorStore.getInstance()
    private val scanCallback: TrackingListener<Labeled<*>> = ScanEventListener(this)

    private val iotErrorHandler: IotErrorHandler = IotErrorHandler(this)
    private val atsModule: ServiceRegistry = AppServices
    // Read when the task runs: ConfigurationRefreshTask, run before it, registers the fetched one.
    private val scanManager: TrackingConfiguration get() = TrackingConfiguration.getInstance()
    override val configuration: AtsConfiguration
        get() = scanManager

    override fun execute() {
        "".log2(LogLevel.INFO, "AtsBackgroundTask")
        // Clears the previous run's error first, so listeners get null and a run that passes every
        // check ends with no error stored.
        ScanErrorStore.getInstance().updateError(null) //reset
        var ready = false
        if (scanManager.enabled) {
            ready = true
            try {
                // Its result is unused here. If it or the next lookup throws
                // IllegalStateException, the catch below records AUTH_ERROR.
                atsModule.tokenProvider()
                val connectivityMonitor = atsModule.bluetoothManagerProvider()
                // The checks run in order and stop at the first failure, so only one reason is
                // stored: doze, then location, then Bluetooth.
                if (!connectivityMonitor.isBatteryOptimizationIgnored()) {
                    scanErrorStore.updateError(ScanErrorReason.DISABLED_IN_DOZE)
                    ready = false
                } else if (!(connectivityMonitor.isLocationEnabled() && connectivityMonitor.hasLocationPermission() && when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ContextCompat.checkSelfPermission(
                            connectivityMonitor.appContext,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        else -> PERMISSION_GRANTED
                    } == PERMISSION_GRANTED)) {
                    ready = false
                    scanErrorStore.updateError(ScanErrorReason.LOCATION_DISABLED)
                } else if (!(connectivityMonitor.bluetoothSupported && connectivityMonitor.isBluetoothEnabled())) {
                    ready = false
                    scanErrorStore.updateError(ScanErrorReason.BLUETOOTH_DISABLED)
                }
            } catch (e: IllegalStateException) {
                "scanning not available".log2(LogLevel.ERROR, "AtsBackgroundTask")
                scanErrorStore.updateError(ScanErrorReason.AUTH_ERROR)
                ready = false
            }
        }
        when {
            ready -> {
                setState(TaskState.IN_PROGRESS)
                // Registered before the stepper is created so a FOREGROUND change reaches
                // onStateChanged; onScanFinished removes it again.
                stateMachine.listeners.add(this)
                stepper = createState()
            }
            else -> setState(TaskState.FAILED)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onScanStopped(scanStopEvent: ScanStopReason) {
        scanErrorStore.scanSummary?.let {
            scanSummaryLog(it)
            "stopped scan".log2(LogLevel.INFO, "AtsBackgroundTask")
        }
        scanErrorStore.scanSummary = null
    }

    override fun cancel() {
        // For a ForegroundScanState stepper this cancels the running scan; for an
        // IotSubmittingState stepper it does nothing.
        stepper?.next()
        setState(TaskState.CANCELED)
        "".log2(LogLevel.INFO, "AtsBackgroundTask")
    }

    override fun onScanFinished() {
        stateMachine.listeners.remove(this)
        setState(TaskState.COMPLETED)
    }

    override fun onStateChanged(newState: ServiceState?) {
        when (newState) {
            ServiceState.FOREGROUND -> {
                stepper?.next()
            } else -> { // NOP
            }
        }
    }

    fun createState(): Stepper {
        "".log2(LogLevel.INFO, "AtsBackgroundTask")
        val callback: SendListener = BackgroundCacheCallback()
        return when {
            // In the IDLE state a scan stepper is built from the scan and IoT listeners. In any
            // other state a token session is built from the current configuration and token
            // provider.
            stateMachine.state == ServiceState.IDLE ->
                createScanStepper(scanCallback, iotErrorHandler, callback)
            else -> ScanFactory.createTokenSession(
                configuration,
                this,
                atsModule.tokenProvider(),
                callback,
                iotErrorHandler,
            )
        }
    }

    class BackgroundCacheCallback : SendListener {

        override fun onError(state: Payload<*>, error: ChannelError) {
            "unhandled status event".log2(LogLevel.ERROR, "ActiveTrackingService")
        }

        override fun onCancel(state: Payload<*>) {
            "wait for connectivity".log2(LogLevel.DEBUG, "ActiveTrackingService")
        }

        override fun onComplete(state: Payload<*>) {
            "completed cached payload".log2(LogLevel.DEBUG, "ActiveTrackingService")
        }
    }
}
