/*
 * A Runnable that hands one peripheral list to every registered callback, in insertion order.
 */
package app.ble.scan

import app.ble.peripheral.BlePeripheral

internal class DiscoveredPeripheralsNotifier(
    val scanner: BleScanner,
    val peripherals: ArrayList<BlePeripheral>
): Runnable {
    override fun run() { scanner.callbacks.forEach { it.onDevicesFound(peripherals) } }
}
