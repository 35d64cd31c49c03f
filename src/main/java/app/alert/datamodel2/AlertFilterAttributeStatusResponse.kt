/*
 * Holds a code and value pair that Gson reads from JSON into private fields, with only getters
 * exposed. equals, hashCode and toString all use both fields, so two instances with the same code
 * and value act as one key in sets and maps.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * JSON data object with the code and value of an alert filter attribute status.
 */
class AlertFilterAttributeStatusResponse {

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("value")
    private var value: String? = null

    fun getCode(): String? {
        return code
    }

    fun getValue(): String? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AlertFilterAttributeStatusResponse) {
            return false
        }

        if (code != other.code) {
            return false
        }

        if (value != other.value) {
            return false
        }
        return true
    }

    /**
     * A null field adds 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + (code?.hashCode() ?: 0)
        result = result * 31 + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlertFilterAttributeStatusResponse(code=$code, value=$value)"
    }
}
