// Stand-in for the device driver SDK's DeviceMapper (device.driver): the ConfigMapper of a device
// configuration, named by the devices it configures.
package device.driver

interface DeviceMapper<in DeviceConfigT, out DeviceT> : ConfigMapper<DeviceConfigT, Any>
