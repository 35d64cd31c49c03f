/*
 * Tracking record with a tracked flag and two nullable GatewayLocation lists, locations and
 * storage assets.
 */
package app.tracking.model

data class GatewayTracking(
    val id: Int,
    val isCurrentlyTracked: Boolean,
    val locations: List<GatewayLocation>?,
    val storageAssets: List<GatewayLocation>?
)
