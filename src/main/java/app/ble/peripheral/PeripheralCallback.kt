package app.ble.peripheral

import device.driver.Labeled

/**
 * Base callback for every new instance of device driver
 */
interface PeripheralCallback: Labeled<BlePeripheral>
