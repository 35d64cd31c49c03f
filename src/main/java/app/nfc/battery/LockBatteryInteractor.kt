/*
 * Declares the battery lock flow: a confirmation scan that reports through SmartTagCallback, a
 * command write that reports through LockWriteCallback, and scanner control.
 */
package app.nfc.battery

import com.am.feature.nfc.battery.callback.LockWriteCallback
import app.nfc.callback.SmartTagCallback

interface LockBatteryInteractor {

    fun startBatteryLockConfirmation(
        serialNo: String,
        materialNo: String,
        callback: SmartTagCallback
    )

    fun startBatteryLockCommandWrite(
        commandString: String,
        callback: LockWriteCallback
    )

    fun stopScanning()

    fun disableScanning()
}
