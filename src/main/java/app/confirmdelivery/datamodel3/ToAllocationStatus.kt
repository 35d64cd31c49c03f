/*
 * Holds an allocation status as a code and value pair parsed by Gson, with equals and hashCode
 * based on content.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class ToAllocationStatus {

    @SerializedName("code")
    @get:JvmName("getCode")
    public val code: String? = null

    @SerializedName("value")
    @get:JvmName("getValue")
    public val value: String? = null

    override fun toString(): String {
        return "ToAllocationStatus(code=$code, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            // Because of the is check, a ToAllocationStatus never equals an EntityTransferStatus,
            // even when they hold the same code and value.
            true
        } else if (other !is ToAllocationStatus) {
            false
        } else {
            this.code == other.code &&
                this.value == other.value
        }
    }

    override fun hashCode(): Int {
        // The code is multiplied by 31 ahead of the value, so swapping the two strings usually
        // changes the hash.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}
