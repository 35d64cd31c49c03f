/*
 * Specialises PlatformFactory to the BLE scanner and BlePeripheral, leaving the device and mapper
 * types open.
 */
package app.ble.peripheral

import app.ble.scan.BleScanner
import device.driver.PlatformFactory

interface PeripheralFactory<Device: PeripheralBase, Mapper: Any, DeviceConfig: PeripheralConfig<Device>> :
  PlatformFactory<
    BleScanner,
    BlePeripheral,
    Device,
    Mapper
  >
