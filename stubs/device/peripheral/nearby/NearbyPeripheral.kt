// Stand-in for a BLE device near the phone (a tag, tool or gateway), as the device SDK's
// peripheral platform sees it: its address, name, signal strength and advertisement
// (manufacturer id and manufacturer-specific data). Placed with NearbyDevices.place.
package device.peripheral.nearby

import device.peripheral.PeripheralData

class NearbyPeripheral @JvmOverloads constructor(
    val address: String,
    val name: String?,
    val rssi: Int,
    val manufacturerId: Int,
    val advertisement: ByteArray,
    override val timestamp: Long = System.currentTimeMillis()
) : PeripheralData {

    /** The same device seen again, with its current signal strength and time. */
    fun seenAgain(rssi: Int = this.rssi): NearbyPeripheral =
        NearbyPeripheral(address, name, rssi, manufacturerId, advertisement)

    // One device per address, whatever its signal strength or advertisement
    override fun equals(other: Any?): Boolean = other is NearbyPeripheral && other.address == address

    override fun hashCode(): Int = address.hashCode()

    override fun toString(): String =
        "NearbyPeripheral(address=$address, name=$name, rssi=$rssi, manufacturerId=$manufacturerId, " +
            "advertisement=${advertisement.joinToString("") { "%02x".format(it) }})"
}
