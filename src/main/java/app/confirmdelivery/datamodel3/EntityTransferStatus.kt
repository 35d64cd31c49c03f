/*
 * Holds a code and value pair that Gson reads from the JSON keys "value" and "code". Equality and
 * hashing use the contents of both fields, so two equal pairs match in sets and maps.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class EntityTransferStatus {

    @SerializedName("value")
    @get:JvmName("getValue")
    public val value: String? = null

    @SerializedName("code")
    @get:JvmName("getCode")
    public val code: String? = null

    override fun toString(): String {
        return "EntityTransferStatus(value=$value, code=$code)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is EntityTransferStatus) {
            false
        } else {
            this.value == other.value &&
                this.code == other.code
        }
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both fields null hashes to 0. The value
        // is multiplied by 31 before the code's hash is added.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

}
