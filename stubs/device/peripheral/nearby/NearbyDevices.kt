// Stand-in for the radio neighbourhood of the phone: the devices that a test or a run places
// nearby (NearbyDevices.place) are the ones that the stand-in peripheral platforms
// (NearbyScanPlatform) find. Placing or removing a device tells the platforms scanning at that time.
package device.peripheral.nearby

import java.util.concurrent.CopyOnWriteArrayList

object NearbyDevices {

    /** Told of each device placed while it listens. */
    fun interface Listener {
        fun onPlaced(peripheral: NearbyPeripheral)
    }

    private val devices = LinkedHashMap<String, NearbyPeripheral>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    /** Places a device nearby; one already at its address is replaced (seen again). */
    @JvmStatic
    fun place(peripheral: NearbyPeripheral) {
        synchronized(devices) { devices[peripheral.address] = peripheral }
        listeners.forEach { it.onPlaced(peripheral) }
    }

    /** Takes the device at this address away; it is no longer found. */
    @JvmStatic
    fun remove(address: String) {
        synchronized(devices) { devices.remove(address) }
    }

    /** Takes every device away. */
    @JvmStatic
    fun clear() {
        synchronized(devices) { devices.clear() }
    }

    /** The devices nearby now, in the order they were placed. */
    @JvmStatic
    fun all(): List<NearbyPeripheral> = synchronized(devices) { devices.values.toList() }

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
