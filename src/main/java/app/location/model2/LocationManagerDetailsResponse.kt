package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * The worker who manages a location.
 */
data class LocationManagerDetailsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
)
