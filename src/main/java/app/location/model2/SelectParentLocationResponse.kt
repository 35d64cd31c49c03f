package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * One location of a location list (root locations, children, search results).
 */
data class SelectParentLocationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: LocationCodeValueResponse?,
    @SerializedName("locationState")
    val locationState: LocationCodeValueResponse,
    @SerializedName("locationManagerDetails")
    val locationManagerDetails: LocationManagerDetailsResponse?,
    @SerializedName("hasChild")
    val hasChild: Boolean,
    @SerializedName("parentId")
    val parentId: Int?
)
