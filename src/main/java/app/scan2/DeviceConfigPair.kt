/*
 * Holds one optional BLE configuration and one optional NFC configuration, passed together to
 * start a scan.
 */
package app.scan2

import app.ble.peripheral.PeripheralConfig
import h.i.nfc.device.NfcDeviceConfig as NfcTagConfig

class DeviceConfigPair<BleDeviceConfig : PeripheralConfig<*>, NfcDeviceConfig : NfcTagConfig<*>>(
    val bleConfig: BleDeviceConfig?,
    val nfcConfig: NfcDeviceConfig?,
)
