package app.location.model2

import com.google.gson.annotations.SerializedName

/**
 * One location with its counts of assets and sub-locations.
 */
data class LocationDetailsResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: LocationCodeValueResponse?,
    @SerializedName("locationManagerDetails")
    val locationManagerDetails: LocationManagerDetailsResponse?,
    @SerializedName("locationState")
    val locationState: LocationCodeValueResponse,
    @SerializedName("tenantId")
    val tenantId: Int,
    @SerializedName("hasChild")
    val hasChild: Boolean,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("assetsCount")
    val assetsCount: Int,
    @SerializedName("subLocationCount")
    val subLocationCount: Int
)
