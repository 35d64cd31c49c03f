package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * The direct children of a location, as one page.
 */
data class SelectChildLocationResponse(
    @SerializedName("childLocations")
    val childLocations: LocationResponse?
)
