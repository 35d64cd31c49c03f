/*
 * Holds a location id and name parsed by Gson. Equality and hashing use both fields, so two parsed
 * copies of the same location compare equal.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class FromLocationDetails {

    @SerializedName("locationId")
    @get:JvmName("getLocationId")
    public val locationId: Int =0

    @SerializedName("name")
    @get:JvmName("getName")
    public val name: String? = null

    override fun toString(): String {
        return "FromLocationDetails(locationId=$locationId, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is FromLocationDetails) {
            false
        } else {
            this.locationId == other.locationId &&
                this.name == other.name
        }
    }

    override fun hashCode(): Int {
        // Example: locationId 2 with a null name gives 31 * 2 + 0 = 62.
        var result = locationId
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

}
