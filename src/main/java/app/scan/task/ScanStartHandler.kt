/*
 * Runs the base scan task and turns the three known start failures into fail() results. Each of
 * these arrives as an IllegalStateException whose message is a ScanError name.
 */
package app.scan.task

import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralFactory
import app.ble.peripheral.PeripheralManager
import app.ble.peripheral.ScanError
import app.scan.ScanTask as BaseScanTask

/**
 * Scan task that reports known scan start failures as [ScanError] results.
 */
class ScanStartHandler<Factory : PeripheralFactory<Device, *, *>, Device : PeripheralBase>(
    scanner: PeripheralManager<Factory, Device, *, *>
) : BaseScanTask<PeripheralManager<Factory, Device, *, *>, Device, ScanError>(scanner) {

    override fun execute() {
        try {
            super.execute()
        } catch (e: IllegalStateException) {
            // Matching is on the exact message text. For example, the message BLUETOOTH_DISABLED
            // becomes fail(ScanError.BLUETOOTH_DISABLED). Exceptions of other types pass through
            // unchanged.
            when (e.message) {
                ScanError.LOCATION_PERMISSION_NOT_GRANTED.name -> {
                    fail(ScanError.LOCATION_PERMISSION_NOT_GRANTED)
                }

                ScanError.LOCATION_DISABLED.name -> {
                    fail(ScanError.LOCATION_DISABLED)
                }

                ScanError.BLUETOOTH_DISABLED.name -> {
                    fail(ScanError.BLUETOOTH_DISABLED)
                }

                else -> {
                    // Any other message is rethrown as a new exception that carries neither the
                    // original message nor its cause.
                    throw IllegalStateException("Scan start reason not recognized")
                }
            }
        }
    }

}
