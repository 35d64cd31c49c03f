/*
 * Specializes DeviceScanner to NFC by fixing its scanner, peripheral data, stop reason and scan
 * configuration types. It adds no behaviour and passes the factory and default configuration
 * straight to the base.
 */
package h.i.nfc.device

import app.scan.DeviceScanner
import device.driver.ConfigMapper
import app.nfc.scan2.DeviceScanBase
import nfc.NfcScanConfig
import nfc.NfcScanner

class NfcDeviceManager<Factory : NfcDeviceBuilder<Device, Mapper, DeviceConfig>, Device : DeviceScanBase, Mapper : ConfigMapper<DeviceConfig, NfcScanConfig>, DeviceConfig : NfcDeviceConfig<Device>>(
    factory: Factory, defaultConfiguration: DeviceConfig
) : DeviceScanner<Factory, NfcScanner, NfcTagInfo, NfcDeviceStatus, NfcScanConfig, Device, DeviceConfig, Mapper>(factory, defaultConfiguration)
