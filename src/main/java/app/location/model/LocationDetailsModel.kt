/*
 * Immutable record of one location's details; name, type, manager and timestamps may be null,
 * while state, tenant and counts are required.
 */
package app.location.model

data class LocationDetailsModel(
    val locationId: Int,
    val locationName: String?,
    val type: LocationTypeModel?,
    val locationManagerDetails: LocationManagerDetailsModel?,
    val locationState: LocationStateModel,
    val tenantId: Int,
    val hasChild: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
    val assetsCount: Int,
    val subLocationCount: Int
)
