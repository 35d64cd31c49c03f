/*
 * Models one state item as Gson reads it: a nullable value and code with private setters, filled
 * through the fields. Equality compares both fields. The hash agrees with equality: it is the
 * value's hash times 31 plus the code's hash, with null counting as 0, so value null and code "A"
 * give 0 + "A".hashCode().
 */
package app.auc.state.response

import com.google.gson.annotations.SerializedName

class AssetUsageConditionStateResponse {

    @field:SerializedName("value")
    var value: String? = null
        private set

    @field:SerializedName("code")
    var code: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AssetUsageConditionStateResponse) {
                if (value == other.value && code == other.code) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val value = this.value
        val hash = (value?.hashCode() ?: 0) * 31
        val code = this.code
        return hash + (code?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AssetUsageConditionStateResponse(value=$value, code=$code)"
    }
}
