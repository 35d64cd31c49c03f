/*
 * Device configuration type for NFC devices, adding nothing beyond DeviceConfig.
 */
package h.i.nfc.device

import device.driver.DeviceConfig
import app.nfc.scan2.DeviceScanBase

interface NfcDeviceConfig<Device: DeviceScanBase>: DeviceConfig<Device>
