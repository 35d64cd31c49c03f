/*
 * Closed set of named capabilities, each carrying a name and priority.
 */
package dataupload.payload.capability

sealed class Capability(val name: String, val priority: Int) {
    object BatteryStateOfHealth: Capability(name = "btSOH", priority = 7)
    object Geolocation: Capability(name = "geolocation", priority = 7)
}
