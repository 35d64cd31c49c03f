// Stand-in for the device SDK's BLE scan settings: the weakest signal reported, the manufacturer
// ids looked for (empty: any) and how long a scan lasts (-1: until stopped).
package device.peripheral.nearby

import device.peripheral.PeripheralConfiguration

class NearbyScanConfiguration @JvmOverloads constructor(
    val minRssi: Int = Int.MIN_VALUE,
    val manufacturerIds: Set<Int> = emptySet(),
    val durationSec: Int = -1
) : PeripheralConfiguration {

    fun accepts(peripheral: NearbyPeripheral): Boolean =
        peripheral.rssi >= minRssi && (manufacturerIds.isEmpty() || peripheral.manufacturerId in manufacturerIds)
}
