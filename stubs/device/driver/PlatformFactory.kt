// Stand-in for the device driver SDK's PlatformFactory (device.driver): the peripheral platform
// (scanner) of one kind of device, the converters of its device types and its config mapper.
package device.driver

interface PlatformFactory<out ScannerT, PeripheralT, DeviceT, out MapperT> {
    val scanner: ScannerT
    val mapper: MapperT

    /** The converter of one device type, or null when this platform has none for it. */
    fun getConverter(deviceType: Class<out DeviceT>): Converter<PeripheralT, out DeviceT>?
}
