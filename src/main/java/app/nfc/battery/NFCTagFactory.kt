/*
 * Turns a scan result into the NfcTag variant that matches its device type. Labels and smart tags
 * take only identifiers from the result. Batteries need four entries in the result's data map,
 * which are checked, cast and turned into a lock flag before the battery tag is built.
 */
package app.nfc.battery

import app.nfc.scan.result.DeviceType
import app.nfc.scan.result.NFCScanResult as ScanResult2
import app.nfc.model.NfcTag
import app.nfcscan.exceptions.NFCException
import app.scan.exception.ScanErrorType

class NFCTagFactory {
    fun createTag(scanResult: ScanResult2): NfcTag {
        // The when has no else branch, so as an expression it must cover every DeviceType value.
        return when (scanResult.deviceType) {
            DeviceType.NFC_LABEL -> NfcTag.NfcLabel(scanResult.materialNo, scanResult.serialNo)
            DeviceType.NFC_BATTERY -> {
                // Only key presence is checked here, so a key mapped to null or to a value of
                // another type gets past this test and makes a cast below throw instead of
                // NFCException.
                if (scanResult.dataMap.isNullOrEmpty()
                    || !scanResult.dataMap.containsKey(KEY_STATE_OF_HEALTH)
                    || !scanResult.dataMap.containsKey(KEY_BATTERY_HEALTH_LEVEL)
                    || !scanResult.dataMap.containsKey(KEY_BATTERY_DATA_CHANGE_COUNTER)
                    || !scanResult.dataMap.containsKey(KEY_NUMBER_OF_CYCLES_UNTIL_LOCKED)
                ) {
                    throw NFCException(ScanErrorType.INVALID_TAG_DATA)
                }
                val isStateOfHealthy = scanResult.dataMap[KEY_STATE_OF_HEALTH] as Boolean
                val batteryHealthLevel = scanResult.dataMap[KEY_BATTERY_HEALTH_LEVEL] as Int
                val batteryDataChangeCounter = scanResult.dataMap[KEY_BATTERY_DATA_CHANGE_COUNTER] as Int
                val cyclesUntilLocked = scanResult.dataMap[KEY_NUMBER_OF_CYCLES_UNTIL_LOCKED] as Int
                // A cycle count below 255 means not locked: 254 gives true, while 255 or more
                // gives false.
                val isNotLocked = cyclesUntilLocked < 255
                NfcTag.SbeBattery(
                    scanResult.materialNo,
                    scanResult.serialNo,
                    isStateOfHealthy,
                    isNotLocked,
                    batteryHealthLevel,
                    batteryDataChangeCounter,
                    cyclesUntilLocked
                )
            }
            DeviceType.NFC_SMARTTAG -> NfcTag.OnTrackSmartTag(scanResult.serialNo)
        }
    }

    companion object {
        private const val KEY_STATE_OF_HEALTH = "BATTERY_STATE_OF_HEALTH"
        private const val KEY_BATTERY_HEALTH_LEVEL = "BATTERY_HEALTH_LEVEL"
        private const val KEY_BATTERY_DATA_CHANGE_COUNTER = "BATTERY_DATA_CHANGE_COUNTER"
        private const val KEY_NUMBER_OF_CYCLES_UNTIL_LOCKED = "BATTERY_NUMBER_OF_CYCLES_UNTIL_LOCKED"
    }
}
