// Stand-in for the device driver SDK's ConfigMapper (device.driver): maps a device configuration
// to the configuration of the peripheral platform that scans for those devices.
package device.driver

interface ConfigMapper<in DeviceConfigT, out ConfigT> {
    fun map(config: DeviceConfigT): ConfigT
}
