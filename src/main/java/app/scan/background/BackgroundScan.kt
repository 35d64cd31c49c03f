/*
 * Wraps the active tracking service for background scanning. The constructor builds the
 * connectivity component, initializes the scanner with its upload URL and registers this object as
 * the service's background listener. start and stop first check whether the task named
 * AtsBackgroundTask is scheduled, so a repeated start or stop does nothing more, and any exception
 * from either is caught and not rethrown. Errors reported by the service are mapped by name to
 * ScanErrorType and passed to the optional callback.
 */
package app.scan.background

import android.annotation.SuppressLint
import android.content.Context
import app.ats.ActiveTrackingService
import app.ats.ScanErrorReason
import app.connectivity.ats.ATServiceProvider
import app.connectivity.di.ConnectivityEndpointModule
import app.connectivity.di.ConnectivityModule
import app.connectivity.di.DaggerConnectivityComponent
import app.connectivity.endpoints.ConnectivityEndpoints
import app.scan.exception.ScanErrorType
import app.scan.exception.ScanException

class BackgroundScan(
    context: Context,
    private var callback: ScanErrorListener? = null) : BackgroundScanControl,
    app.ats.ScanErrorListener {

    private var scanner: ActiveTrackingService
    private var config: ConnectivityEndpoints
    init {
        val component = DaggerConnectivityComponent.builder()
            .dependencies(ConnectivityModule(context))
            .module(ConnectivityEndpointModule(context))
            .build()
        config = component.endpointConfig()
        scanner = ATServiceProvider.initialize(context, config.dataUploadUrl)
        // Registering here is what routes the service's background errors into onScanError below.
        scanner.backgroundListener = this
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        try {
            if (!scanner.bluetoothManager.isScheduled("AtsBackgroundTask")) {
                scanner.startBackgroundScan()
            }
        } catch (e: Exception) {
            val message = "ATS background scan failed to start the scan $e"
        }
    }

    override fun stop() {
        try {
            if (scanner.bluetoothManager.isScheduled("AtsBackgroundTask")) {
                scanner.stopBackgroundScan()
            }
        } catch (e: Exception) {
            val message = "ATS background scan failed to stop the scan - $e"
        }
    }

    override fun onScanError(scanStopReason: ScanErrorReason?) {

        val message = "ATS background scan Error $scanStopReason"

        // A null reason is dropped without notifying the callback.
        scanStopReason?.let {
            // valueOf throws IllegalArgumentException if the reason's name has no ScanErrorType
            // constant of the same name.
            val scanException = ScanException(ScanErrorType.valueOf(scanStopReason.name))
            callback?.onScanError(scanException)
        }
    }
}
