/*
 * Holds a location id and name read from JSON through Gson keys, with hand-written equals and
 * hashCode that both use exactly these two fields, so equal objects always hash alike.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

class LocationDetailsResponse {
    @SerializedName("locationId") val locationId: Int? = null
    @SerializedName("locationName") val locationName: String? = null


    /*Data class fucntions*/

    override fun toString(): String {
        return "LocationDetailsResponse(locationId=$locationId, locationName=$locationName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is LocationDetailsResponse) {
            if (this.locationId != other.locationId) {
                return false
            } else if (this.locationName != other.locationName) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null id counts as 0; with id 2 and a null name the hash is 2 * 31 + 0 = 62.
        val result: Int = this.locationId?.hashCode() ?: 0

        val num: Int = result * 31 + (this.locationName?.hashCode() ?: 0)

        return num
    }
}
