package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * A location's type or state as the location service sends it.
 */
data class LocationCodeValueResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
