// Stand-in for the device SDK's PeripheralPlatform (device.peripheral): a scanner of peripherals
// that reports to its callbacks when it starts, what it finds, and why it stopped.
package device.peripheral

import app.scan.DeviceScanCallback
import app.scan.StopReason

interface PeripheralPlatform<PeripheralT, StopReasonT : StopReason, ConfigT : PeripheralConfiguration> {
    fun start()
    fun stop()
    fun configure(config: ConfigT)
    fun addCallback(callback: DeviceScanCallback<PeripheralT, StopReasonT>)
    fun removeCallback(callback: DeviceScanCallback<PeripheralT, StopReasonT>)
}
