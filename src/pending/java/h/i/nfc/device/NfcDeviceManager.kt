package h.i.nfc.device

import app.scan.DeviceScanner
import com.quanenix.app.device.driver.DeviceMapper
import app.nfc.scan2.DeviceScanBase
import nfc.NfcScanConfig
import nfc.NfcScanner

/**
 * Binds the generic scanner to NFC types: NfcScanner, NfcTagInfo as peripheral data,
 * NfcDeviceStatus as stop reasons and NfcScanConfig as scan settings.
 */
class NfcDeviceManager<Factory : NfcDeviceBuilder<Device, Mapper, DeviceConfig>, Device : DeviceScanBase, Mapper : DeviceMapper<DeviceConfig, Device>, DeviceConfig : NfcDeviceConfig<Device>>(
    factory: Factory, defaultConfiguration: DeviceConfig
) : DeviceScanner<Factory, NfcScanner, NfcTagInfo, NfcDeviceStatus, NfcScanConfig, Device, DeviceConfig, Mapper>(factory, defaultConfiguration)
