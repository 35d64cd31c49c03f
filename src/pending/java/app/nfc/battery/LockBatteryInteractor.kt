package app.nfc.battery

import com.app.feature.nfcscan.domain.callback.ScanCallback2
import app.nfc.callback.SmartTagCallback

/**
 * Confirms a battery by serial and material number and writes its lock command.
 */
interface LockBatteryInteractor {

    fun startBatteryLockConfirmation(
        serialNo: String,
        materialNo: String,
        callback: SmartTagCallback
    )

    fun startBatteryLockCommandWrite(
        commandString: String,
        callback: ScanCallback2
    )

    fun stopScanning()

    fun disableScanning()
}
