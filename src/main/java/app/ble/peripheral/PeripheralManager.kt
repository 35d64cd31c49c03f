package app.ble.peripheral

import app.ble.scan.BleScanner
import app.ble.scan.BleScanSettings
import app.scan.DeviceScanner
import device.driver.ConfigMapper

/**
 * Fixes the generic scanner to the BLE scanner, BLE peripherals, ScanError and BleScanSettings; only
 * the device, mapper and config types vary.
 */
class PeripheralManager<
  Factory: PeripheralFactory<Device, Mapper, DeviceConfig>,  // type of the associated factory
  Device: PeripheralBase,
  Mapper: ConfigMapper<DeviceConfig, BleScanSettings>,
  DeviceConfig: PeripheralConfig<Device>
>(
  factory: Factory,
  defaultConfiguration: DeviceConfig
) : DeviceScanner<
  Factory,
  BleScanner,
  BlePeripheral,
  ScanError,
  BleScanSettings,
  Device,
  DeviceConfig,
  Mapper
  >(factory, defaultConfiguration)
