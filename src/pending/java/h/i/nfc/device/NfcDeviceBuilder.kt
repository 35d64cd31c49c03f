package h.i.nfc.device

import com.quanenix.app.device.driver.DeviceMapper
import device.driver.PlatformFactory
import app.nfc.scan2.DeviceScanBase
import nfc.NfcScanner

/**
 * NFC scanner platform factory that also holds a state, replaced through setState.
 */
interface NfcDeviceBuilder<Device : DeviceScanBase, Mapper : DeviceMapper<DeviceConfig, Device>, DeviceConfig : NfcDeviceConfig<Device>> : PlatformFactory<NfcScanner, NfcTagInfo, Device, Mapper> {
    val state: androidx.appcompat.app.AppCompatActivity
    fun setState(state: androidx.appcompat.app.AppCompatActivity)
}
