/*
 * Runnable that delivers one found device to the listener's onData when ScanTask's executor runs
 * it.
 */
package app.scan.task

import app.ats.TrackingListener
import app.ble.peripheral.PeripheralBase

internal class DeviceFoundTask<Device : PeripheralBase>(
    val owner: TrackingListener<Device>,
    scanTask: ScanTask<*, *, *>,
    val device: Device
) :
    Runnable {
    override fun run() = owner.onData(device)
}
