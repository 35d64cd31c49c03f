/*
 * Holds a transfer's source location id and name; both may be null.
 */
package app.confirmdelivery.datamodel2

data class LocationDetails(
    val locationId: Int?,
    val locationName: String?,
)
