// Stand-in for the device driver SDK's Labeled (device.driver): a device that a scan turned
// a peripheral of type PeripheralT into, known by its label.
package device.driver

interface Labeled<out PeripheralT> {
    /** What the device is shown and reported as (its identifier). */
    val label: String
}
