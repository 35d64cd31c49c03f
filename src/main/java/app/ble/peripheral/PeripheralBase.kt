package app.ble.peripheral

/**
 * Base class for all peripheral devices in order to introduce default common behaviour
 */
abstract class PeripheralBase(
  val peripheral: BlePeripheral
) : PeripheralCallback
