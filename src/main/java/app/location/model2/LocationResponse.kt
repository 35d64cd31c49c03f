package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * One page of locations.
 */
data class LocationResponse(
    @SerializedName("response")
    val response: List<SelectParentLocationResponse>?,
    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("offset")
    val offset: Int
)
