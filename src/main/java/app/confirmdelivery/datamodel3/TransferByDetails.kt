/*
 * Holds the id and optional name of whoever a transfer is by, read from JSON by Gson. Equality,
 * hashing and the string form all use both fields.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

class TransferByDetails {
    /**
     * The JSON key is plain "id", which is stored under the longer property name. toString prints
     * it back under the "id" label.
     */
    @SerializedName("id")
    val transferById: Int = 0

    @SerializedName("name")
    val name: String? = null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TransferByDetails -> false
            else -> this.transferById == other.transferById && this.name == other.name
        }

    override fun hashCode(): Int {
        var result: Int = transferById
        // A null name hashes to 0, so id 3 with no name gives 93.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransferByDetails(" +
                "id=" + transferById + ", " +
                "name=" + name +
                ")"
    }
}
