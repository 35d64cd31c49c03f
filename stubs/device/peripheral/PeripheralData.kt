// Stand-in for the device SDK's PeripheralData (device.peripheral): what a peripheral platform
// reports of one peripheral it found.
package device.peripheral

interface PeripheralData {
    /** When the peripheral was seen, in milliseconds since the epoch. */
    val timestamp: Long
        get() = System.currentTimeMillis()
}
