/*
 * Holds a location id and display name from a transfer's location list, compared and hashed by
 * content.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class LocationDetailsResponse {

    @SerializedName("locationId")
    @get:JvmName("getLocationId")
    public val locationId: Int? = null

    @SerializedName("name")
    @get:JvmName("getLocationName")
    public val locationName: String? = null

    override fun toString(): String {
        return "LocationDetailsResponse(locationId=$locationId, locationName=$locationName)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is LocationDetailsResponse) {
            false
        } else {
            this.locationId == other.locationId &&
                this.locationName == other.locationName
        }
    }

    override fun hashCode(): Int {
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (locationName?.hashCode() ?: 0)
        return result
    }

}
