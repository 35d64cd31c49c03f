/*
 * Location summary; name is non-null here, while type, manager and state may be null.
 */
package app.location.model

data class LocationModel(
    val id: Int,
    val name: String,
    val type: LocationTypeModel?,
    val locationManagerDetails: LocationManagerDetailsModel?,
    val locationState: LocationStateModel?
)
