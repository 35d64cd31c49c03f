/*
 * Connects scan events to the ScanController. Each event is forwarded to the external
 * deviceListener, found devices go to the batcher while location tracking is still running, and
 * every end of scan stops location and hands the collected batch on to IoT submission. Failures
 * and normal completion share one stop path; completion passes TIMEOUT.
 */
package app.ats

import app.scan2.ScanStopReason
import app.ble.peripheral.PeripheralBase
import iot.payload.cache.Payload
import app.utils.taskNameFor

class DeviceScanListener<Device : PeripheralBase, K : Payload<*>>(val owner: ScanController<*, *, Device, K>) : TrackingListener<Device> {
    override fun onData(device: Device) {
        owner.deviceListener?.onData(device)

        // Devices reported after the location task has finished are forwarded to the listener but
        // not batched.
        if (!owner.locationTask.isFinished) {
            owner.payloadPreprocessor.addDevice(device)
        }
    }

    override fun onFailure(scanStopEvent: ScanStopReason) {
        owner.deviceListener?.onFailure(scanStopEvent)
        onScanStopped(scanStopEvent)
    }

    /** A scan that ran its full duration (TIMEOUT) ends as onFinished; every stop batches and uploads what it found. */
    private fun onScanStopped(scanStopEvent: ScanStopReason) {
        // Stop geolocation on scanning completion
        if (!owner.locationTask.isFinished) {
            owner.locationTask.stopRequest()
        }

        // Runs on the single-thread diskIo executor, so batching and the state change happen off
        // the caller's thread and in order with other diskIo work.
        owner.executorsPool.diskIo.execute {
            // Returns the first payload, saves the rest to the channel cache and resets the
            // batcher; it is null when no devices or no location were gathered.
            val records = owner.payloadPreprocessor.takeBatch()
            owner.stateContext.onScanStopped(scanStopEvent)
            timber.log.Timber.tag(taskNameFor(owner.atsConfiguration))
            val stateContext = owner.stateContext
            // The possibly null first payload is what IotSubmittingState receives for sending.
            stateContext.setState(
                IotSubmittingState(
                    stateContext,
                    records,
                    owner.iotChannel,
                    owner.payloadSettings,
                )
            )
        }
    }

    override fun onFinished() {
        owner.deviceListener?.onFinished()
        onScanStopped(ScanStopReason.TIMEOUT)
    }
}
