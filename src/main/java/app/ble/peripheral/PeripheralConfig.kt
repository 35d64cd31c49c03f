/*
 * Ties a device configuration to a PeripheralBase device type, adding no members.
 */
package app.ble.peripheral

import device.driver.DeviceConfig

interface PeripheralConfig<Device: PeripheralBase> : DeviceConfig<Device>
