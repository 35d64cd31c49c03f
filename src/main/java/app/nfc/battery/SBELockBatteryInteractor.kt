/*
 * Drives the battery lock flow through an injected NFC scanner. Construction injects the scanner
 * and the tag factory. Confirmation installs a scan callback that accepts only the requested
 * battery and reports it when its tag shows it locked. Command writes go to the scanner wrapped in
 * CommandWriteListener.
 */
package app.nfc.battery

import app.nfc.scan.ScannerApi
import app.nfc.scan.result.CommandWriteType
import app.nfc.scan.result.DeviceType
import app.nfc.scan.result.NFCScanResult as ScanResult2
import app.nfc.scan.result.ScanState
import nfcscan.di2.DaggerNFCScanComponent
import nfcscan.di2.ScannerModule
import com.am.feature.nfc.battery.callback.LockWriteCallback
import app.nfc.callback.SmartTagCallback
import app.nfc.model.NfcTag
import app.nfcscan.exceptions.BatteryNotLockedException
import app.nfcscan.exceptions.DifferentBatteryScannedException
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

class SBELockBatteryInteractor(activity: AppCompatActivity) : LockBatteryInteractor {

    @Inject
    lateinit var nfcScanner: ScannerApi

    @Inject
    lateinit var nfcTagFactory: NFCTagFactory

    /**
     * Injection runs in the constructor, so both lateinit fields are set before any interface
     * method can run; the activity is used only to build the scanner module.
     */
    init {
        DaggerNFCScanComponent.builder()
            .scannerModule(ScannerModule(activity))
            .build()
            .inject(this)
    }

    override fun startBatteryLockConfirmation(
        serialNo: String,
        materialNo: String,
        callback: SmartTagCallback
    ) {
        nfcScanner.setScanCallback(object : ScannerApi.ScanCallback2 {
            override fun onResponse(newState: ScanState) {
                callback.onSuccess(newState)
            }

            override fun onScanFailed(error: Exception) {
                callback.onFailure(error)
            }

            // A result passes only when its material number, serial number and device type all
            // match; any mismatch is reported as DifferentBatteryScannedException rather than
            // ignored.
            override fun onResult(result: ScanResult2) {
                // Only the requested battery is accepted
                if (!(result.materialNo != materialNo || result.serialNo != serialNo || result.deviceType != DeviceType.NFC_BATTERY)
                ) {
                    // Factory errors, such as NFCException for missing battery data or a failed
                    // cast, are caught and passed to onFailure, so onResult itself does not throw
                    // them.
                    try {
                        val tag = nfcTagFactory.createTag(result)
                        if (tag is NfcTag.SbeBattery) {
                            // Only a locked battery reaches onTagRead; an unlocked one is reported
                            // as BatteryNotLockedException.
                            if (tag.isBatteryLocked) {
                                callback.onTagRead(tag)
                            } else {
                                callback.onFailure(BatteryNotLockedException())
                            }
                        } else {
                            callback.onFailure(DifferentBatteryScannedException())
                        }
                    } catch (e: Exception) {
                        callback.onFailure(e)
                    }
                } else {
                    callback.onFailure(DifferentBatteryScannedException())
                }
            }
        })
    }

    override fun startBatteryLockCommandWrite(
        commandString: String,
        callback: LockWriteCallback
    ) {
        // Empty or whitespace-only commands never reach the scanner; the failure is reported and
        // the method returns.
        if (commandString.isBlank()) {
            callback.onFailure(IllegalArgumentException())
            return
        }
        nfcScanner.sendCommand(commandString, CommandWriteType.SBE_LOCK_BATTERY, callback = CommandWriteListener(callback))
    }

    override fun stopScanning() {
        nfcScanner.stopScan()
    }

    override fun disableScanning() {
        nfcScanner.startScan()
    }
}
