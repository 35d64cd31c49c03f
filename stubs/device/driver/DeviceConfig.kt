// Stand-in for the device driver SDK's DeviceConfig (device.driver): the device types that a scan
// looks for, in the order their converters are tried.
package device.driver

import app.scan.ScanConfigBuilder

interface DeviceConfig<DeviceT> : ScanConfigBuilder<Any> {
    val deviceTypes: List<Class<out DeviceT>>
}
