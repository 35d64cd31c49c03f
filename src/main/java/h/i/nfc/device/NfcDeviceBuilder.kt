/*
 * Platform factory for NFC devices, pairing NfcScanner with NfcTagInfo, plus a mutable and
 * nullable activity reference.
 */
package h.i.nfc.device

import androidx.appcompat.app.AppCompatActivity
import device.driver.ConfigMapper
import device.driver.PlatformFactory
import app.nfc.scan2.DeviceScanBase
import nfc.NfcScanConfig
import nfc.NfcScanner

interface NfcDeviceBuilder<Device : DeviceScanBase, Mapper : ConfigMapper<DeviceConfig, NfcScanConfig>, DeviceConfig : NfcDeviceConfig<Device>> : PlatformFactory<NfcScanner, NfcTagInfo, Device, Mapper> {
    var state: AppCompatActivity?
}
