/*
 * Runs a foreground tag scan through the active tracking service and relays its results to a
 * ForegroundScanCallback. startScan cancels the current task and fits the caller's config, or the
 * defaults, into the service's request. It then submits a task with this object as its listener,
 * or throws if tasks are still queued. The service then calls onData for each device, and
 * onFailure or onFinished when the scan ends, and each of these is passed on to the callback.
 */
package app.scan.foreground

import android.annotation.SuppressLint
import android.content.Context
import app.ats.ActiveTrackingService
import app.ats.AtsForegroundTask
import app.ats.ScanConfig as AtsRequest
import app.scan2.ScanStopReason
import app.ats.TrackingListener
import app.connectivity.ats.ATServiceProvider
import app.connectivity.di.ConnectivityEndpointModule
import app.connectivity.di.ConnectivityModule
import app.connectivity.di.DaggerConnectivityComponent
import app.connectivity.endpoints.ConnectivityEndpoints
import app.device.tag.BleDevice
import app.scan.exception.ScanErrorType
import app.scan.exception.ScanException
import device.driver.Labeled

class ForegroundScan(
    context: Context,
    private val atsForegroundScanCallback: ForegroundScanCallback
): ForegroundScanControl, TrackingListener<Labeled<*>> {

    private var scanner: ActiveTrackingService
    private var config: ConnectivityEndpoints

    init{
        val component = DaggerConnectivityComponent.builder()
            .dependencies(ConnectivityModule(context))
            .module(ConnectivityEndpointModule(context))
            .build()
        config = component.endpointConfig()
        scanner = ATServiceProvider.initialize(context, config.dataUploadUrl)
    }

    @SuppressLint("MissingPermission")
    override fun startScan(scanConfig: ScanConfig?) {
        // Ensure no other .startScan or call to .execute is running
        timber.log.Timber.tag("ActiveTrackingService")
        // Cancels the current task so the task list checked below is normally empty; if other
        // tasks remain, the start is refused with an exception.
        scanner.settings.cancelTask(scanner.settings.currentTaskId)

        val scanConfigLocal = scanConfig ?: ScanConfig()
        scanConfigLocal.let {
            // distanceThreshold is carried into retryCount. Example: ScanConfig(5, 0, -3) becomes
            // dwellTime -1, since 5 is below 10, maxDevices -1, since 0 is below 1, and retryCount
            // 100, since -3 is negative.
            val atScanConfig = AtsRequest(
                dwellTime = timeFilter(it.scanDurationInSec),
                maxDevices = objectsFilter(it.maxTagsLimit),
                retryCount = distanceFilter(it.distanceThreshold),
            )

            if (scanner.settings.tasks.isEmpty()) {
                atScanConfig.let {
                    val tagsLimit = it.maxDevices.takeIf { it != -1 }?.toString()
                    val dwellTime = it.dwellTime.takeIf { it != -1 }?.toString()

                    timber.log.Timber.tag("ActiveTrackingService")
                    // The task receives this object as its TrackingListener, so results come back
                    // through onData, onFailure and onFinished.
                    scanner.settings.submit(AtsForegroundTask(it, this))
                }
            } else {
                timber.log.Timber.tag("ActiveTrackingService")
                throw IllegalStateException("Active tracking service is already executing foreground scan")
            }
        }
    }

    // Durations other than -1 outside 10..3600 seconds become -1
    private fun timeFilter(scanDurationInSec: Int): Int =
        if (scanDurationInSec != -1 && (scanDurationInSec < 10 || scanDurationInSec > 3600)) -1 else scanDurationInSec

    // Limits below 1 become -1
    private fun objectsFilter(maxTagsLimit: Int): Int =
        if (maxTagsLimit < 1) -1 else maxTagsLimit

    // Negative thresholds fall back to 100
    private fun distanceFilter(distanceThreshold: Int): Int =
        if (distanceThreshold < 0) 100 else distanceThreshold

    override fun stop() {
        try {
            timber.log.Timber.tag("ActiveTrackingService")
            // Cancels the current task, the same step startScan takes before submitting a new one.
            scanner.settings.cancelTask(scanner.settings.currentTaskId)
        } catch (e: Exception) {
            // Failures while stopping are ignored
        }
    }

    override fun onFailure(scanStopEvent: ScanStopReason) {
            // valueOf throws if the stop reason's name has no matching ScanErrorType, and that
            // exception is not caught here.
            atsForegroundScanCallback.onScanError(ScanException(ScanErrorType.valueOf(scanStopEvent.name)))
    }

    override fun onFinished() {
        atsForegroundScanCallback.onScanFinished()
    }

    override fun onData(labeled: Labeled<*>) {
        // The unchecked cast throws ClassCastException for any Labeled value that is not a
        // BleDevice.
        val device = labeled as BleDevice
        val id = device.identifier
        atsForegroundScanCallback.onDeviceFound(device)
    }
}
