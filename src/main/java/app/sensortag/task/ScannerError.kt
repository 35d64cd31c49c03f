/*
 * Failure reason wrapping a scan error, printed as its name.
 */
package app.sensortag.task

import app.ble.peripheral.ScanError

class ScannerError(val error: ScanError) : ActivationError() {
    override fun toString(): String {
        return error.name
    }
}
