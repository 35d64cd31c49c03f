// Stand-in for the device driver SDK's Converter (device.driver): turns a scanned peripheral into
// a device of one type, or null when the peripheral is not such a device.
package device.driver

interface Converter<in PeripheralT, out DeviceT> {
    fun convert(peripheral: PeripheralT): DeviceT?
}
