/*
 * Immutable holder for the two manufacturer endpoint URLs and a debug flag.
 */
package app.manufacturer.endpoints

data class ManufacturerApiEndpoints(
    val manufacturerUrl: String,
    val recentManufacturerUrl: String,
    val isDebugOn: Boolean
)
