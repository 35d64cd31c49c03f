// Stand-in for the device SDK's PeripheralConfiguration (device.peripheral): the settings that a
// peripheral platform scans with.
package device.peripheral

interface PeripheralConfiguration
