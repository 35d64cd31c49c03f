package app.ats

import app.scan2.ScanStopReason

/**
 * Told of each device a tracking scan finds, of the reason when it fails, and when it finishes.
 */
interface TrackingListener<DeviceT> {
    fun onData(device: DeviceT)
    fun onFailure(scanStopEvent: ScanStopReason)
    fun onFinished()
}
