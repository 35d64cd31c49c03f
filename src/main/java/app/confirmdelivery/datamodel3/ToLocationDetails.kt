/*
 * Holds a location's numeric id and optional name, filled from JSON through Gson's SerializedName
 * keys. Two instances are equal when both fields match, and the hash and text forms use the same
 * two fields.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

class ToLocationDetails {
    @SerializedName("locationId")
    val locationId: Int = 0

    @SerializedName("name")
    val name: String? = null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ToLocationDetails -> false
            else -> this.locationId == other.locationId && this.name == other.name
        }

    override fun hashCode(): Int {
        var result: Int = locationId
        // A null name hashes to 0 through Kotlin's nullable hashCode extension, so an absent name
        // gives the hash locationId * 31 and does not throw.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToLocationDetails(" +
                "locationId=" + locationId + ", " +
                "name=" + name +
                ")"
    }
}
