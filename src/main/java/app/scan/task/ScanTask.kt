/*
 * Wraps a ScanStartHandler, filters and counts the devices it finds, and forwards them to an
 * optional TrackingListener through the main-thread executor. start installs the result callback,
 * then registers a ScanStateObserver, then executes the handler. The observer reads cancelEvent
 * and calls sendStopReason for stop states, and the DeviceCounter caps how many devices reach the
 * listener.
 */
package app.scan.task

import app.ats.AppServices
import app.ats.MainThreadExecutor
import app.scan2.ScanStopReason
import app.ats.TrackingListener
import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralFactory
import app.device.tag.BleHidamoV12Info
import app.scan.ResultCallback
import resource.enums.Revision

class ScanTask<ScanTaskT : ScanStartHandler<Factory, Device>, Factory : PeripheralFactory<Device, *, *>, Device : PeripheralBase>(
    val scanTask: ScanTaskT,
    val listener: TrackingListener<Device>?,
    val deviceCounter: DeviceCounter
) {
    /**
     * Set only when the tag limit cancels the scan; ScanStateObserver reads it on CANCELED.
     */
    lateinit var cancelEvent: ScanStopReason
    val executor: MainThreadExecutor = AppServices.executorsPool.mainThreadExecutor

    fun start() {
        scanTask.resultCallback = object : ResultCallback<Device> {
            override fun onResults(results: List<Device>) {
                // Only the first device of each non-empty batch is considered; the rest of the
                // batch is ignored.
                if (results.isNotEmpty()) {
                    // BleHidamoV12Info devices whose identifier revision is not V4 are dropped
                    // before the counter is touched, so they use up none of the quota.
                    if (results[0] is BleHidamoV12Info) {
                        with(results[0]) {
                            if (this is BleHidamoV12Info) {
                                if ((this as BleHidamoV12Info).landaliaIdentifier.version != Revision.V4) {
                                    // only V4 tags are reported
                                    return
                                }
                            }
                        }
                    }
                    with(deviceCounter) {
                        // For example, remaining 2 reports two devices (2 to 1, then 1 to 0), and
                        // the next device cancels the scan instead of being reported.
                        when (remaining) {
                            -1 -> { // INFINITE
                                listener?.let { listener ->
                                    DeviceFoundTask(
                                        listener,
                                        this@ScanTask,
                                        results[0]
                                    ).run {
                                        executor.execute(this)
                                    }
                                }
                            }

                            0 -> {
                                // Set before cancel so the observer finds it once the CANCELED
                                // state arrives.
                                cancelEvent = ScanStopReason.MAX_TAGS_LIMIT
                                scanTask.cancel()
                            } // CANCEL SCAN TAG LIMIT REACHED

                            else -> {
                                remaining--
                                listener?.let { listener ->
                                    DeviceFoundTask(
                                        listener,
                                        this@ScanTask,
                                        results[0]
                                    ).run {
                                        executor.execute(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The observer is added before execute so that states reached during execution are seen.
        scanTask.state.addObserver(ScanStateObserver<Device>(this))
        scanTask.execute()
    }

    companion object {
        /**
         * Does nothing when the task has no listener.
         */
        fun sendStopReason(scanTask: ScanTask<*, *, *>, reason: ScanStopReason) {
            scanTask.run {
                listener?.let { listener ->
                    executor.execute(ScanErrorTask(listener, this, reason))
                }
            }
        }
    }
}
