package app.scan.task

import app.ble.peripheral.PeripheralBase
import app.ble.peripheral.PeripheralFactory
import app.ble.peripheral.PeripheralManager
import app.ble.peripheral.ScanError
import app.scan.BaseScanTask

/**
 * Scan task that reports known scan start failures as [ScanError] results.
 */
internal class ScanStartHandler<Factory : PeripheralFactory<Device, *, *>, Device : PeripheralBase>(
    scanner: PeripheralManager<Factory, Device, *, *>
) : BaseScanTask<PeripheralManager<Factory, Device, *, *>, Device, ScanError>(scanner) {

    /**
     * Known scan start failures arrive as an IllegalStateException whose message is a ScanError
     * name. They become failure results instead of propagating.
     */
    override fun execute() {
        try {
            super.execute()
        } catch (e: IllegalStateException) {
            when (e.message) {
                ScanError.LOCATION_PERMISSION_NOT_GRANTED.name -> {
                    resultFailure(ScanError.LOCATION_PERMISSION_NOT_GRANTED)
                }

                ScanError.LOCATION_DISABLED.name -> {
                    resultFailure(ScanError.LOCATION_DISABLED)
                }

                ScanError.BLUETOOTH_DISABLED.name -> {
                    resultFailure(ScanError.BLUETOOTH_DISABLED)
                }

                else -> {
                    // Any other message is rethrown as a new exception, and the original message
                    // and cause are not kept.
                    throw IllegalStateException("Scan start reason not recognized")
                }
            }
        }
    }

}
